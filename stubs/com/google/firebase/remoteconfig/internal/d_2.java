// Stand-in for the Firebase Remote Config internal real-time HTTP client with an obfuscated name (d_2); Remote Config is not part of this build, so nothing ever connects it.
// Only the members this app's code calls.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class d_2 {
    /** Clock for the retry time. */
    public final Clock p = DefaultClock.getInstance();
    /** Metadata client that records the real-time backoff. */
    public final e_2 q = new e_2();
    /** Whether a connection is in progress. */
    public boolean b;
    /** The state of the stream (8 once connected). */
    public int c;
    /** Whether the client was stopped by the app. */
    public boolean e;
    /** The open connection. */
    public HttpURLConnection f;
    /** The listener reading the open stream. */
    public AutoFetch g;

    private Date nextRetry;

    /** Closes both streams, ignoring failures. */
    public void b(InputStream inputStream, InputStream errorStream) {
        closeQuietly(inputStream);
        closeQuietly(errorStream);
    }

    /** Whether the HTTP status is one worth retrying. */
    public static boolean d(int status) {
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    /** The text of an error body, or a fixed text when it can't be read. */
    public static String f(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        return text.toString();
    }

    /** Reports a real-time error; there are no listeners here, so it is logged. */
    public void g(Exception error) {
        Log.w("FirebaseRemoteConfig", "Real-time error", error);
    }

    /** Would start the next connection attempt; none is ever made here. */
    public void h() {
    }

    public AutoFetch j(HttpURLConnection connection) {
        return new AutoFetch(connection);
    }

    /** Records when the next retry may happen. */
    public void k(Date retryTime) {
        this.nextRetry = retryTime;
    }

    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Reader of the real-time stream (c: listen for notifications). */
    public static class AutoFetch {
        private final HttpURLConnection connection;

        AutoFetch(HttpURLConnection connection) {
            this.connection = connection;
        }

        /** No config update is ever pushed here, so there is nothing to listen for. */
        public void c() {
        }
    }
}
