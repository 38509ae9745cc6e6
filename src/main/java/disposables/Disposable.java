/*
 * Releases what an object holds; CancellableDisposable and DisposableHelper make repeated calls do
 * nothing.
 */
package disposables;

/** A resource or subscription that can be released. */
public interface Disposable {
    void dispose();
}
