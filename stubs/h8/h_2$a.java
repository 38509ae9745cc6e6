// Stands in for the completer R8 named h8.h_2$a: this$0 the future it completes.
package h8;

public final class h_2$a {
    public final h_2 this$0;

    public h_2$a(h_2 future) {
        this.this$0 = future;
    }
}
