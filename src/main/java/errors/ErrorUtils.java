/*
 * A static check that marks a class descriptor as an error class when it has no qualified name.
 */
package errors;

import descriptors.ClassDescriptor;

/** Tells error classes (those standing for unresolved types) apart. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** An error class is one without a qualified name. */
    public static boolean isError(ClassDescriptor descriptor) {
        // A null descriptor gives false; otherwise only the missing name decides.
        return descriptor != null && descriptor.getFqName() == null;
    }
}
