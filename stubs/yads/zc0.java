// Stand-in for an internal class of the Yandex mobile ads SDK, called by splash.MultiRoleHandler,
// splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class zc0 {
    public static void a(int code, ok0 target) {
    }

    public static void a(Exception error, ok0 target) {
    }
}
