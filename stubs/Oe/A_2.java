// Stands in for okhttp3's RequestBody made from a file (File.asRequestBody(contentType)): extends
// the real RequestBody and streams the file.
package Oe;

import java.io.File;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class A_2 extends RequestBody {
    private final MediaType contentType;
    private final File file;

    public A_2(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
