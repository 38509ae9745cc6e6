// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.ActionTask,
// app.dispatch4.BackgroundTask.
// Here no image is downloaded.
package yads;

import com.yandex.div.core.images.DivImageDownloadCallback;

public class nh0 {
    public static void a(Object owner, nh0 target, String url, DivImageDownloadCallback callback) {
    }

    public static void b(Object owner) {
    }
}
