// Stands in for the renamed kotlin.jvm.functions.Function2 (a two-argument Kotlin function).
package Vc;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
