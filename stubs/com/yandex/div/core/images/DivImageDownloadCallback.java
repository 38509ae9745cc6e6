// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// app.dispatch4.BackgroundTask.
// Only the members those callers use; nothing is loaded or shown.
package com.yandex.div.core.images;

public class DivImageDownloadCallback {
}
