// Stands in for an obfuscated settings reader: a(resolver, name) reads a named system setting.
package M7;

import android.content.ContentResolver;

public interface e_2 {
    String a(ContentResolver resolver, String name);
}
