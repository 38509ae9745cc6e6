// Stands in for the renamed androidx.core.view.WindowInsetsCompat (wraps the real one): a.g(types)
// gives the insets of those types (fields a left, b top, c right, d bottom); b is CONSUMED.
package Y1;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class h0_2 {
    public static final h0_2 b = new h0_2(WindowInsetsCompat.CONSUMED);

    public final a_3 a;
    public final WindowInsetsCompat insets;

    public h0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new a_3(insets);
    }

    public static final class a_3 {
        private final WindowInsetsCompat insets;

        a_3(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public b_3 g(int typeMask) {
            Insets value = insets.getInsets(typeMask);
            return new b_3(value.left, value.top, value.right, value.bottom);
        }
    }

    public static final class b_3 {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public b_3(int left, int top, int right, int bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }
    }
}
