// Stands in for an obfuscated WorkManager logger-tag holder: a is the tag.
package L4;

public final class a_2 {
    public static final String a = "WM-ConstraintTrkngWrkr";

    private a_2() {
    }
}
