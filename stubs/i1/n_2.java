// Stands in for Compose UI's SemanticsActions (R8 name i1.n_2): g is the on-autofill-text action key.
package i1;

public final class n_2 {
    public static final A_2<Object> g = new A_2<>("OnAutofillText");
}
