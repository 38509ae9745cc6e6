// Stands in for Compose's TextUnit (R8 name x1.n_2): the packed value.
package x1;

public final class n_2 {
    public final long a;

    public n_2(long packedValue) {
        this.a = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
