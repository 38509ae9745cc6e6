// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.tasks.TaggedCallback.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public interface kz {
    void e();
}
