// Stands in for the renamed kotlin.LazyKt: b(initializer) is lazy(initializer) (synchronized).
package Gc;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    public static <T> t_2<T> b(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new t_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
