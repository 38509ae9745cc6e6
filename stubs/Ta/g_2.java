// Stands in for an obfuscated permission-result callback: b(permissions, allGranted).
package Ta;

import java.util.List;

public interface g_2 {
    void b(List<String> permissions, boolean allGranted);
}
