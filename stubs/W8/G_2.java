// Stands in for an obfuscated SDK helper: b(value) gives back the value it was handed.
package W8;

public final class G_2 {
    public static Object b(Object value) {
        return value;
    }
}
