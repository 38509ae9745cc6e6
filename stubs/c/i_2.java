// Stands in for androidx.activity.ComponentActivity under its R8 name c.i_2 (extends the real one):
// the synthetic back-press accessor, and k(activity) which refreshes the options menu.
package c;

public class i_2 extends androidx.activity.ComponentActivity {
    public static void access$onBackPressed$s1027565324(i_2 activity) {
        activity.superOnBackPressed();
    }

    public static void k(i_2 activity) {
        activity.invalidateOptionsMenu();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
