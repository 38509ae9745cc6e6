// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.autofill.MultiAdapter.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.evaluable;

public abstract class Evaluable {
}
