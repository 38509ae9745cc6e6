// Stands in for Lottie's network FileExtension under its R8 name u5.c_2.
package u5;

public enum c_2 {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    c_2(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }
}
