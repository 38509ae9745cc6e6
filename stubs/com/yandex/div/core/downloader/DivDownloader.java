// Stand-in for an internal class of DivKit as bundled in the Yandex mobile ads SDK, called by
// splash.MultiRoleHandler.
// Here no patch is downloaded, so there is no load to refer to.
package com.yandex.div.core.downloader;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public interface DivDownloader {
    LoadReference downloadPatch(Div2View divView, String url, DivPatchDownloadCallback callback);

    static LoadReference a(Div2View divView, String url, DivPatchDownloadCallback callback) {
        return null;
    }
}
