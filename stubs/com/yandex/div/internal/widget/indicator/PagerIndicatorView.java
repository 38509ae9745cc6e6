// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.tasks.TaggedListener.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.internal.widget.indicator;

public class PagerIndicatorView {
    public static void a(PagerIndicatorView target) {
    }
}
