// Stands in for CameraX Camera2CapturePipeline under its R8 name v.A_2: g_2.g a capture-result flag,
// f_2 a waiter holding its completer in a.
package v;

public final class A_2 {
    public static final class g_2 {
        public static final int g = 0;

        private g_2() {
        }
    }

    public static final class f_2 {
        public Object a;
    }
}
