// Stands in for Compose runtime's ComposableLambda (R8 name z0.e_2): a Function2 of (composer, changed).
package z0;

/**
 * Only the two-argument invoke is declared, unlike Compose's ComposableLambda, which also
 * implements higher-arity function types.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
