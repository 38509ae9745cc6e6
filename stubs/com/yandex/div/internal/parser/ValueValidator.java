// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.autofill.MultiAdapter, app.capture.MultiHandler, app.core.MultiHandler,
// app.ui.listeners.InitHelpers, splash.MultiRoleHandler.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
