// Stand-in for a class of the media player that the Yandex Mobile Ads SDK carries under its own package, with an obfuscated name (com.monetization.ads.exo.source.dash.i_2); no ad video is ever played, so its step has nothing to do.
// Only the members this app's code calls.
package com.monetization.ads.exo.source.dash;

public class i_2 {
    public void h() {
    }
}
