// Stands in for an obfuscated image-loader EventListener; a_2 is its Factory.
package R4;

public class i_2 {
    public interface a_2 {
    }
}
