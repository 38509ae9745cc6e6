// Stands in for Compose animation-core's Float vector converter (R8 name b0.Z_2): a converts Float <-> m_2.
package b0;

import kotlin.jvm.functions.Function1;

public final class Z_2 {
    public final Function1<Float, m_2> convertToVector;
    public final Function1<m_2, Float> convertFromVector;

    public static final Z_2 a = new Z_2(value -> new m_2(value), vector -> vector.a);

    public Z_2(Function1<Float, m_2> convertToVector, Function1<m_2, Float> convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
