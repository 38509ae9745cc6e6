// Stands in for Coil's Options under its R8 name c5.m_2: j the request extras.
package c5;

public final class m_2 {
    public final O4.i_2 j;

    public m_2(O4.i_2 extras) {
        this.j = extras;
    }
}
