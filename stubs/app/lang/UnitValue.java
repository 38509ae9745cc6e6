// Stands in for kotlin.Unit under an app name: INSTANCE is the only value.
package app.lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
