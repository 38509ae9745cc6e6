// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.tasks.TaggedListener.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.core.view2.divs.widgets;

public class DivPagerView {
    public interface OnItemsUpdatedCallback {
        void a();
    }
}
