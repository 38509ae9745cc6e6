// Stands in for the renamed kotlin.jvm.functions.Function1 (a one-argument Kotlin function).
package Vc;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
