// Stands in for okio's FileSystem under its R8 name cf.n_2: c is SYSTEM_TEMPORARY_DIRECTORY.
package cf;

import java.io.File;

public final class n_2 {
    public static final B_2 c = new B_2(new File(System.getProperty("java.io.tmpdir")));
}
