// Stands in for Lottie's NetworkCache under its R8 name u5.d_2: files named from the URL in the provider's folder;
// b(url) finds a finished cache file, c/d write one and move it into place.
package u5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class d_2 {
    private final k5.d_2 provider;

    public d_2(k5.d_2 provider) {
        this.provider = provider;
    }

    private File dir() {
        File dir = provider.getCacheDir();
        // Here a plain file at the cache path is left in place and mkdirs fails; Lottie's
        // NetworkCache deletes such a file before it creates the folder.
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    static String fileName(String url, c_2 type, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? type.tempExtension() : type.extension);
    }

    public File b(String url) {
        for (c_2 type : c_2.values()) {
            File file = new File(dir(), fileName(url, type, false));
            if (file.exists()) return file;
        }
        return null;
    }

    public File c(String url, InputStream stream, c_2 type) throws IOException {
        File file = new File(dir(), fileName(url, type, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) out.write(buffer, 0, read);
        } finally {
            stream.close();
        }
        return file;
    }

    public void d(String url, c_2 type) {
        File temp = new File(dir(), fileName(url, type, true));
        File done = new File(dir(), fileName(url, type, false));
        temp.renameTo(done);
    }
}
