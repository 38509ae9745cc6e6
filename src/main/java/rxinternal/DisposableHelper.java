/*
 * Works on an AtomicReference slot with the enum's single constant as a permanent "disposed" mark.
 * set, setOnce and replace fill the slot. dispose installs the mark. Once the mark is in place, no
 * later Disposable can enter: each one offered is disposed at once. This is what keeps a resource
 * from leaking when it arrives after the owner was disposed.
 */
package rxinternal;

import disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/** Atomic updates of a Disposable slot; DISPOSED in the slot marks it disposed for good. */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    /** Sets d, disposing the previous one; a disposed slot disposes d instead. */
    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        // The loop retries the CAS until no other thread changed the slot between the read and the
        // swap.
        for (;;) {
            Disposable current = field.get();
            // A resource that arrives after disposal is released right away, and the call returns
            // false.
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            // Only the winner of the CAS disposes the value it replaced, so no old value is
            // disposed twice.
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /** Sets d only into an empty slot; otherwise disposes d and reports a second set. */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        // The CAS fails whenever the slot is already non-null, whether it holds another Disposable
        // or the mark.
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            // A slot already disposed is an expected race and stays silent; a second real set
            // counts as a protocol violation.
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Sets d without disposing the previous one; a disposed slot disposes d instead. */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        // Unlike set, the replaced Disposable stays alive, and the caller keeps responsibility for
        // it.
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** Marks the slot disposed and disposes what it held; true only for the first call. */
    public static boolean dispose(AtomicReference<Disposable> field) {
        // The plain read lets repeat calls return false without an atomic write.
        Disposable current = field.get();
        if (current != DISPOSED) {
            // getAndSet installs the mark and returns the former content in one step, so only one
            // caller sees a value that is not DISPOSED. An empty slot still counts as a first
            // dispose and returns true.
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
        // the marker itself holds nothing
    }
}
