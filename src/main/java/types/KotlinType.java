/*
 * Callers must check getDeclarationDescriptor for null before they use it.
 */
package types;

/** A type; its declaration is the classifier it names, or null. */
public interface KotlinType {
    Object getDeclarationDescriptor();
}
