// Stands in for the renamed kotlin.Unit: the code names the type and its single value G_2.a.
package Gc;

public final class G_2 {
    /**
     * G_2.a is its own object, so it never equals kotlin.Unit.INSTANCE.
     */
    public static final G_2 a = new G_2();

    private G_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
