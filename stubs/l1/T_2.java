// Stands in for Compose text's TextLayoutInput (R8 name l1.T_2): a the laid-out text.
package l1;

public final class T_2 {
    public final b_2 a;

    public T_2(b_2 text) {
        this.a = text;
    }
}
