// Stands in for CameraX's ImageAnalysis analyzer wrapper under its R8 name androidx.camera.core.d_2:
// a its lock, c the count of images taken, k(reader) hands the reader's latest image to the analyzer.
package androidx.camera.core;

import java.util.function.Consumer;

public class d_2 {
    public final Object a = new Object();
    public int c;
    private final Consumer<c_2> analyzer;

    public d_2(Consumer<c_2> analyzer) {
        this.analyzer = analyzer;
    }

    public void k(androidx.camera.core.impl.d0_2 reader) {
        c_2 image = reader.a();
        if (image != null) {
            analyzer.accept(image);
        }
    }
}
