// Stand-in for the Firebase library-version component with an obfuscated name (Q8.e_2): its version-extractor interface a_2, which the code implements.
// Only the members this app's code calls.
package Q8;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    /** Reads one version string from the app's context. */
    public interface a_2 {
        String b(Context context);
    }
}
