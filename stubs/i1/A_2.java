// Stands in for Compose UI's SemanticsProperties / SemanticsPropertyKey (R8 name i1.A_2):
// instances are keys; A text, q content data type, p content type.
package i1;

public final class A_2<T> {
    public static final A_2<l1.b_2> A = new A_2<>("EditableText");
    public static final A_2<Object> q = new A_2<>("ContentDataType");
    public static final A_2<Object> p = new A_2<>("ContentType");

    public final String name;

    public A_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
