// Stands in for okio's Path under its R8 name cf.B_2 (on java.io.File): B_2.a_2.a(text) is toPath,
// f(child) resolve, g() toFile.
package cf;

import java.io.File;

public final class B_2 {
    public static final class a_2 {
        public static B_2 a(String path) {
            return new B_2(new File(path));
        }
    }

    private final File file;

    public B_2(File file) {
        this.file = file;
    }

    /**
     * An absolute child is placed under this path here; okio's resolve returns that child.
     */
    public B_2 f(String child) {
        return new B_2(new File(file, child));
    }

    public File g() {
        return file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && ((B_2) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
