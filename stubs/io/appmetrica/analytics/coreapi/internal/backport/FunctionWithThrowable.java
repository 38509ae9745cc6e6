// Stand-in for the AppMetrica analytics function type
// io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable, in the form the code
// implements it: raw, with one method apply_2 (InitHelpers.java and CallbackDispatcher.kt; in both
// the same apply_2 also serves their r.a_2). TaggedListener.kt alone writes it with type arguments
// and apply(UsageStatsManager?), which needs mending to this form.
// Only the members this app's code calls.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply_2(Object input) throws Throwable;
}
