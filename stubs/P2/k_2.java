// Stands in for an obfuscated media-player DRM task holding the manager's handler b.
package P2;

public class k_2 {
    public N2.C_2.b_2 b;
}
