// Stands in for a renamed kotlin annotation put on a Kotlin class (a marker with no members).
package Gc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
