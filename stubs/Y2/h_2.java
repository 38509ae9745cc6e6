// Stands in for an obfuscated media-player value whose field b is mapped through N7.u_2.p.
package Y2;

public class h_2 {
    public Object b;
}
