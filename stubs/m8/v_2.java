// Stands in for an obfuscated Firebase message receiver (R8 name m8.v_2): a(message) takes one u8.g_2.
package m8;

public interface v_2 {
    void a(u8.g_2 message);
}
