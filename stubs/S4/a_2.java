// Stands in for the image loader's DiskCache; a_3 is its Builder (a file system, b max size
// percent, c and d the lower and upper bounds of the size in bytes, e the clean-up context).
package S4;

public interface a_2 {
    final class a_3 {
        /**
         * The file system starts as null here, whereas the library's builder starts with the
         * system file system.
         */
        public Object a;
        public double b = 0.02;
        public long c = 10L * 1024 * 1024;
        public long d = 250L * 1024 * 1024;
        public Object e = kotlinx.coroutines.Dispatchers.getIO();

        public a_3() {
        }
    }
}
