// Stands in for Compose animation-core AnimationVector1D (R8 name b0.m_2): a is its value.
package b0;

public final class m_2 {
    public float a;

    public m_2(float value) {
        this.a = value;
    }
}
