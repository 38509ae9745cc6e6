// Stands in for Crashlytics' report JSON transform under the R8 name q8.a_2: d(reader, parser) reads a JSON array
// with one parser per element (a_3).
package q8;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public interface a_3<T> {
        T c(JsonReader reader) throws IOException;
    }

    public static <T> List<T> d(JsonReader reader, a_3<T> parser) throws IOException {
        List<T> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.c(reader));
        }
        reader.endArray();
        return list;
    }
}
