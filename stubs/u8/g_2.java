// Stands in for an obfuscated Firebase message type (R8 name u8.g_2), handed to m8.v_2.a.
package u8;

public class g_2 {
}
