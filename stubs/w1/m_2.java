// Stands in for Compose text's TextIndent (R8 name w1.m_2): a first-line indent, b rest-line indent (packed TextUnits).
package w1;

public final class m_2 {
    public final long a;
    public final long b;

    public m_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
