/*
 * onSubscribe comes first, then at most one of onSuccess or onError, as RxSingleCoroutine delivers
 * them.
 */
package observers;

import disposables.Disposable;

/** Receives the one outcome of a single: a value or an error, after onSubscribe. */
public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
