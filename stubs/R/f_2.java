// Stands in for an obfuscated future transform function: invoke(input) gives the next future.
package R;

public interface f_2 {
    Object invoke(Object input);
}
