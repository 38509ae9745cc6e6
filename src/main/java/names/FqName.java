/*
 * Wraps a dotted qualified name. Equality, hashing and text all come from that string, so two
 * FqNames built from equal strings are interchangeable as map keys.
 */
package names;

/** A fully qualified name, its segments joined by dots. */
public final class FqName {
    private final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    /** The name without its last segment: the package of a top-level class. */
    public FqName parent() {
        // For example, "a.b.C" gives "a.b". A name with no dot, such as "C", gives the empty name,
        // and so does the empty name itself.
        int dot = fqName.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : fqName.substring(0, dot));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FqName && this.fqName.equals(((FqName) obj).fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return this.fqName;
    }
}
