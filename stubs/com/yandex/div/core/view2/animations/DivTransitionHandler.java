// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.tasks2.DeferredTask.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public static void a(DivTransitionHandler handler) {
    }
}
