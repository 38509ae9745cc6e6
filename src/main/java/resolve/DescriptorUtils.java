/*
 * Provides static lookups over descriptors. One finds the class an annotation's type declares, and
 * the other reads a class's qualified name.
 */
package resolve;

import annotations.AnnotationDescriptor;
import descriptors.ClassDescriptor;
import names.FqName;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The class an annotation's type names, or null when it names none. */
    public static ClassDescriptor getAnnotationClass(AnnotationDescriptor annotation) {
        // Anything that is not a ClassDescriptor, including null, leads to a null result.
        Object declaration = annotation.getType().getDeclarationDescriptor();
        return declaration instanceof ClassDescriptor ? (ClassDescriptor) declaration : null;
    }

    /**
     * The descriptor must not be null. The possible null is the name's, as with local and error
     * classes.
     */
    public static FqName fqNameOrNull(ClassDescriptor descriptor) {
        return descriptor.getFqName();
    }
}
