// Stands in for an obfuscated SDK holder read by the splash lazy suppliers: a (a value handed to
// G_2.b) and e (a lazily made F_2).
package W8;

public class D_2 {
    public Object a;
    public kotlin.Lazy e;
}
