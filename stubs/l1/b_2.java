// Stands in for Compose text's AnnotatedString (R8 name l1.b_2): c is the text, b the annotation ranges (may be null).
package l1;

import java.util.List;

public class b_2 {
    public static final class Range<T> {
        public final T a;
        public final int b;
        public final int c;

        public Range(T item, int start, int end) {
            this.a = item;
            this.b = start;
            this.c = end;
        }
    }

    public final String c;
    public final List<Range<Object>> b;

    public b_2(String text, List<Range<Object>> ranges) {
        this.c = text;
        this.b = ranges;
    }

    @Override
    public String toString() {
        return c;
    }
}
