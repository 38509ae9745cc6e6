// Stands in for media3's DefaultExtractorsFactory under its R8 name f3.j: a_2 its extension loader,
// a_2.a_3 the supplier of an extension extractor's constructor (null when the extension is unavailable).
package f3;

import java.lang.reflect.Constructor;

public final class j {
    public static final class a_2 {
        public interface a_3 {
            Constructor a() throws ReflectiveOperationException;
        }

        private a_2() {
        }
    }

    private j() {
    }
}
