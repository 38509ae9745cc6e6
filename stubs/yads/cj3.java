// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.IntLongRunnable, app.dispatch4.LongIntRunnable, app.dispatch4.MultiActionRunnable,
// app.dispatch4.MultiCaseRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class cj3 {
    public void a(oj3 request) {
    }

    public void a(long value, int count) {
    }

    public void b(mx0 message, va0 error) {
    }

    public void b(int count, long value) {
    }
}
