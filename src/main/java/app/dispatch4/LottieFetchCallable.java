/*
 * Callable whose kind picks one of two jobs. Kind 0 passes a Display, a Point and a ts2 callback
 * to ts2.a. Any other kind loads a parsed result for a URL. It first lazily builds one shared
 * fetcher with a file cache, held in static fields of k5.e_2. It then tries the cached file for
 * that URL, and if that gives nothing it downloads over HTTP. Successful results with a cache key
 * are also put in the in-memory map g_2.b.a. Failures are returned wrapped in a J_2 rather than
 * thrown.
 */
package app.dispatch4;

import android.content.Context;
import android.graphics.Point;
import android.util.Pair;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import k5.J_2;
import k5.n_2;

import q5.g_2;

import u5.e_2;

import yads.ts2;

public final class LottieFetchCallable implements Callable {
    public final int kind;
    public final Object context;
    public final Object first;
    public final Object second;
    public LottieFetchCallable(int kind, Object context, Object first, Object second) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Point point = (Point) this.first;
                ts2 callback = (ts2) this.second;
                return ts2.a((android.view.Display) this.context, point, callback);
            }
            default: {
                Context context = (Context) this.context;
                String url = (String) this.first;
                String cacheKey = (String) this.second;
                // Lazily create the shared fetcher and its cache with double-checked locking
                e_2 fetcher = k5.e_2.b;
                // The first check skips locking once the fetcher exists. The second check inside
                // the lock keeps two racing threads from building two fetchers.
                if (fetcher == null) {
                    synchronized (e_2.class) {
                        fetcher = k5.e_2.b;
                        if (fetcher == null) {
                            // The application context is used so the shared cache does not hold on
                            // to whichever Context first triggered creation.
                            Context appContext = context.getApplicationContext();
                            u5.d_2 cache = k5.e_2.c;
                            if (cache == null) {
                                // The cache uses its own lock and recheck, so an existing cache in
                                // k5.e_2.c is reused when only the fetcher is missing.
                                synchronized (u5.d_2.class) {
                                    cache = k5.e_2.c;
                                    if (cache == null) {
                                        u5.d_2 newCache = new u5.d_2(new k5.d_2(appContext));
                                        k5.e_2.c = newCache;
                                        cache = newCache;
                                    }
                                }
                            }
                            e_2 newFetcher = new e_2(cache, new u5.b_2());
                            k5.e_2.b = newFetcher;
                            fetcher = newFetcher;
                        }
                    }
                }
                k5.h_2 cachedResult = null;
                // Without a cache key, the disk lookup is skipped entirely and the URL is always
                // fetched.
                if (cacheKey != null) {
                    u5.d_2 networkCache = fetcher.a;
                    Pair cachedValue = null;
                    try {
                        // b returns null when no file is stored for this URL, which leaves
                        // cachedValue null and leads to the network path.
                        File cachedFile = networkCache.b(url);
                        if (cachedFile != null) {
                            java.io.FileInputStream cachedStream = new java.io.FileInputStream(cachedFile);
                            // The format comes from the file extension: "x.zip" is read as ZIP,
                            // "x.gz" as GZIP, and anything else, such as "x.json", as JSON.
                            u5.c_2 cachedType = cachedFile.getAbsolutePath().endsWith(".zip") ? u5.c_2.ZIP : cachedFile.getAbsolutePath().endsWith(".gz") ? u5.c_2.GZIP : u5.c_2.JSON;
                            cachedFile.getAbsolutePath();
                            x5.d_2.a();
                            cachedValue = new Pair(cachedType, cachedStream);
                        }
                    } catch (FileNotFoundException ignored) { }
                    if (cachedValue != null) {
                        u5.c_2 fileType = (u5.c_2) cachedValue.first;
                        InputStream data = (InputStream) cachedValue.second;
                        J_2 stored = null;
                        switch (fileType) {
                            case ZIP: {
                                stored = n_2.g(context, new ZipInputStream(data), cacheKey);
                                break;
                            }
                            case GZIP: {
                                try {
                                    // The GZIPInputStream constructor reads the header and can
                                    // throw IOException. That error is wrapped in a J_2 instead of
                                    // escaping call.
                                    stored = n_2.d(new GZIPInputStream(data), cacheKey);
                                    break;
                                } catch (IOException e) {
                                    stored = new J_2(e);
                                    break;
                                }
                            }
                            default: {
                                stored = n_2.d(data, cacheKey);
                                break;
                            }
                        }
                        // Only the value field is kept. If it is null, for example after a parse
                        // failure, cachedResult stays null and the network fetch below runs.
                        cachedResult = (k5.h_2) stored.a;
                    }
                }
                J_2 result = null;
                if (cachedResult == null) {
                    x5.d_2.a();
                    x5.d_2.a();
                    u5.a_2 fetchResult = null;
                    try {
                        fetchResult = u5.b_2.a(url);
                        HttpURLConnection connection = fetchResult.b;
                        boolean success;
                        try {
                            // Integer division maps 200 to 299 onto 2, so only 2xx counts as
                            // success. A 304 gives 3 and is treated as a failure.
                            success = connection.getResponseCode() / 100 == 2;
                        } catch (IOException e) {
                            // An unreadable response code counts as a failed request
                            success = false;
                        }
                        if (!success) {
                            // A non-2xx response becomes an IllegalArgumentException carrying the
                            // text from fetchResult.b().
                            result = new J_2(new IllegalArgumentException(fetchResult.b()));
                        } else {
                            // fetcher.a receives the content type and cache key, so parsing can
                            // choose the format from the response.
                            result = fetcher.a(context, url, connection.getInputStream(), connection.getContentType(), cacheKey);
                            x5.d_2.a();
                        }
                    } catch (Exception e) {
                        // Any exception from opening, reading or parsing becomes a failed J_2, so
                        // callers always get a result object.
                        result = new J_2(e);
                    } finally {
                        // Closing in finally releases the connection on success, on failure and
                        // after exceptions. A failed close is only logged and does not change the
                        // result.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e2) {
                                x5.d_2.c("LottieFetchResult close failed ", e2);
                            }
                        }
                    }
                } else {
                    result = new J_2(cachedResult);
                }
                // Only results with a non-null value and a key are stored, so errors never
                // overwrite a good in-memory entry.
                if (cacheKey != null && result.a != null) {
                    g_2.b.a.put(cacheKey, (k5.h_2) result.a);
                }
                return result;
            }
        }
    }
}
