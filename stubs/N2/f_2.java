// Stands in for an obfuscated media-player DRM session key handed to C_2's listener.
package N2;

public class f_2 {
}
