/*
 * Exposes a class's qualified name and a scope for looking up its nested classifiers by simple
 * Name. ErrorUtils and DescriptorUtils read the name, and a null name is what marks an error
 * class.
 */
package descriptors;

import names.FqName;
import names.Name;

/** A class declaration; {@code fqName} is null for a local or error class. */
public interface ClassDescriptor {
    FqName getFqName();

    /** The scope of its nested classes. */
    InnerScope innerScope();

    /**
     * A lookup takes a Name, not a string, so name equality follows Name.equals.
     */
    interface InnerScope {
        /** The nested classifier of that name, or null; location names who asks. */
        Object findClassifier(Name name, Object location);
    }
}
