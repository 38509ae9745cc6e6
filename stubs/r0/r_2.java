// Stands in for Compose runtime's CompositionLocal (R8 name r0.r_2): holds the default value factory.
package r0;

public abstract class r_2 {
    public final kotlin.jvm.functions.Function0<Object> defaultFactory;

    protected r_2(kotlin.jvm.functions.Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
