// Stands in for Firebase components' Lazy under its R8 name g8.o_2: get() computes the value once.
package g8;

import kotlin.jvm.functions.Function0;

public final class o_2<T> {
    private Function0<T> provider;
    private volatile T value;

    public o_2(Function0<T> provider) {
        this.provider = provider;
    }

    public T get() {
        T result = value;
        // A null from the provider is not kept here, unlike Firebase's Lazy, which uses its own
        // unset marker and so keeps a null value.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = provider.invoke();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
