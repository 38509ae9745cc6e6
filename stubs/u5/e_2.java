// Stands in for Lottie's NetworkFetcher under its R8 name u5.e_2: a the cache; a(context, url, stream, contentType,
// cacheKey) stores the download in the cache and parses it by its content type (zip, gzip or JSON).
package u5;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public class e_2 {
    public final d_2 a;
    public final b_2 fetcher;

    public e_2(d_2 cache, b_2 fetcher) {
        this.a = cache;
        this.fetcher = fetcher;
    }

    public k5.J_2 a(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
        String type = contentType == null ? "application/json" : contentType;
        c_2 extension;
        if (type.contains("application/zip") || type.contains("application/x-zip") || type.contains("application/x-zip-compressed")
                || url.split("\\?")[0].endsWith(".lottie")) {
            extension = c_2.ZIP;
        } else if (type.contains("application/gzip") || type.contains("application/x-gzip") || url.split("\\?")[0].endsWith("tgs")) {
            extension = c_2.GZIP;
        } else {
            extension = c_2.JSON;
        }
        k5.J_2 result;
        // Lottie's fetcher may have no cache and then parses the stream directly; here a keyed
        // download always goes through a.
        if (cacheKey == null) {
            result = parse(context, extension, stream, null);
        } else {
            File file = a.c(url, stream, extension);
            result = parse(context, extension, new FileInputStream(file.getAbsolutePath()), url);
        }
        if (cacheKey != null && result.a != null) {
            a.d(url, extension);
        }
        return result;
    }

    private static k5.J_2 parse(Context context, c_2 extension, InputStream stream, String cacheKey) throws IOException {
        switch (extension) {
            case ZIP:
                return k5.n_2.g(context, new ZipInputStream(stream), cacheKey);
            case GZIP:
                return k5.n_2.d(new GZIPInputStream(stream), cacheKey);
            default:
                return k5.n_2.d(stream, cacheKey);
        }
    }
}
