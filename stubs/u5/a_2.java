// Stands in for Lottie's DefaultLottieFetchResult under its R8 name u5.a_2: b the connection, b() the error text.
package u5;

import com.airbnb.lottie.network.LottieFetchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class a_2 implements LottieFetchResult {
    public final HttpURLConnection b;

    public a_2(HttpURLConnection connection) {
        this.b = connection;
    }

    @Override
    public boolean isSuccessful() {
        try {
            return b.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public InputStream bodyByteStream() throws IOException {
        return b.getInputStream();
    }

    @Override
    public String contentType() {
        return b.getContentType();
    }

    @Override
    public String error() {
        return b();
    }

    public String b() {
        try {
            if (isSuccessful()) return null;
            StringBuilder text = new StringBuilder("Unable to fetch ").append(b.getURL())
                    .append(". Failed with ").append(b.getResponseCode()).append("\n");
            InputStream errors = b.getErrorStream();
            if (errors != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(errors))) {
                    String line;
                    while ((line = reader.readLine()) != null) text.append(line).append('\n');
                }
            }
            return text.toString();
        } catch (IOException e) {
            // Here nothing is logged, and the text is "get error failed " plus the exception;
            // Lottie's own fetch result logs a warning and returns only the exception's message.
            return "get error failed " + e;
        }
    }

    @Override
    public void close() throws IOException {
        b.disconnect();
    }
}
