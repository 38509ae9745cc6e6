// Stands in for Compose runtime's ProvidableCompositionLocal (R8 name r0.N_2): b(value) is `provides`.
package r0;

public class N_2 extends r_2 {
    public N_2(kotlin.jvm.functions.Function0<Object> defaultFactory) {
        super(defaultFactory);
    }

    public androidx.compose.runtime.a_2.a_3 b(Object value) {
        return new androidx.compose.runtime.a_2.a_3(this, value);
    }
}
