// Stands in for the renamed kotlin.jvm.functions.Function0 (a no-argument Kotlin function).
package Vc;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
