/*
 * Wraps one simple name; equality and hashing use the text alone, so equal strings make equal
 * keys.
 */
package names;

/** A simple (one-segment) name in a declaration. */
public final class Name {
    private final String name;

    public Name(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // The comparison is case-sensitive, and it never equals a String or an FqName.
        return obj instanceof Name && this.name.equals(((Name) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
