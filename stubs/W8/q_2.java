// Stands in for an obfuscated session-configs data-store helper: b(file) takes the data-store file
// before it is used; here it keeps its folder in place.
package W8;

import java.io.File;

public final class q_2 {
    public static void b(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }
}
