// Stand-in for the AppMetrica analytics function type io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable, in the form the code implements it (apply_2).
// Only the members this app's code calls.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply_2(Object input) throws Throwable;
}
