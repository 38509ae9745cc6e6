package constants;

/** A compile-time constant argument of an annotation. */
public interface ConstantValue<T> {
}
