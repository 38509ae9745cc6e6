// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.UiTaskRunnable, app.core.ActionRunnable, app.dispatch4.ActionRunnable,
// app.tasks.GenericTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import java.util.ArrayList;

public class v02 {
    public static void a(v02 target, w02 value) {
    }

    public static void a(v02 target, l4_2 value) {
    }

    public static void a(v02 target, v22 value) {
    }

    public static void a(v02 target, ArrayList<?> values) {
    }
}
