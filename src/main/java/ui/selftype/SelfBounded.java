package ui.selftype;

/**
 * Self-bounded (F-bounded) type.
 *
 * @param <T> the implementing type itself
 */
public interface SelfBounded<T extends SelfBounded<T>> {

}
