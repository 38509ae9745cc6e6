/*
 * Template for single-value sources. subscribe rejects a null observer, so subclasses only ever
 * receive non-null observers in subscribeActual.
 */
package ads.banner;

import observers.SingleObserver;

/** A single source: subscribe hands the observer to the subclass's subscribeActual. */
public abstract class BaseSingle<T> {
    public final void subscribe(SingleObserver<? super T> observer) {
        // A null observer fails here, before subscribeActual runs.
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleObserver<? super T> observer);
}
