// Stands in for the renamed kotlin.Pair: a value of two parts, a (first) and b (second).
package Gc;

public final class o_2<A, B> implements java.io.Serializable {
    public final A a;
    public final B b;

    public o_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof o_2)) return false;
        o_2<?, ?> o = (o_2<?, ?>) other;
        return java.util.Objects.equals(a, o.a) && java.util.Objects.equals(b, o.b);
    }

    @Override
    public int hashCode() {
        // Hashes 961 above kotlin.Pair's value: (null, null) gives 961, not 0.
        return java.util.Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
