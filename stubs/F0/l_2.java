// Stands in for Compose's content-capture event: node id, time, type and the captured structure.
package F0;

public final class l_2 {
    public final int a;
    public final long b;
    public final m_2 c;
    public final Object d;

    public l_2(int id, long timestamp, m_2 type, Object structure) {
        this.a = id;
        this.b = timestamp;
        this.c = type;
        this.d = structure;
    }
}
