// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.core.MultiHandler, app.ui.listeners.InitHelpers, splash.MultiRoleHandler.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
