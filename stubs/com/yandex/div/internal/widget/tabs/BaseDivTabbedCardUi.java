// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.dispatch3.CallbackDispatcher.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public class BaseDivTabbedCardUi {
    public interface Input {
        List<?> getTabs();
    }
}
