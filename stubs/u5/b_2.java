// Stands in for Lottie's DefaultLottieNetworkFetcher under its R8 name u5.b_2: a(url) opens a GET connection.
package u5;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class b_2 {
    public static a_2 a(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new a_2(connection);
    }
}
