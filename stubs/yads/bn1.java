// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.dispatch4.AdRunnable,
// app.dispatch4.BackgroundTask.
// Here no mediated ad is loaded: the callbacks are never answered.
package yads;

public class bn1 {
    public void a(cn1 request, ym1 callback, hm1 networkAd) {
    }

    public void b(cn1 request, vf1 listener, hm1 networkAd) {
    }
}
