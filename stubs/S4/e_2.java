// Stands in for the image loader's RealDiskCache: its maximum size, clean-up context, file system
// and folder.
package S4;

/**
 * This only holds its settings and stores no entries, unlike the library's disk cache, which keeps
 * files in its folder.
 */
public final class e_2 implements a_2 {
    public final long maxSize;
    public final Object cleanupContext;
    public final Object fileSystem;
    public final Object directory;

    public e_2(long maxSize, Object cleanupContext, Object fileSystem, Object directory) {
        this.maxSize = maxSize;
        this.cleanupContext = cleanupContext;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
