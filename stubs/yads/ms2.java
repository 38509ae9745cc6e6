// Stand-in for an internal class of the Yandex mobile ads SDK, called by splash.MultiRoleHandler.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class ms2 {
    public static void a(ks2 value) {
    }
}
