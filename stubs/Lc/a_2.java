// Stands in for the renamed kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED
// is the real marker a suspend call returns when it suspends.
package Lc;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
