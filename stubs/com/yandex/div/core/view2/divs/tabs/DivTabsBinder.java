// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.dispatch3.CallbackDispatcher.
// Here the tabs are the list given.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.List;

public class DivTabsBinder {
    public static List<?> a(ArrayList<?> tabs) {
        return tabs;
    }
}
