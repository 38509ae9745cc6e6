// Stands in for Compose text's TextLayoutResult (R8 name l1.L_2): a its layout input.
package l1;

public final class L_2 {
    public final T_2 a;

    public L_2(T_2 input) {
        this.a = input;
    }
}
