/*
 * Singleton marker annotation whose presence alone carries meaning. Reading its values, source or
 * type throws IllegalStateException, while getFqName and toString still answer, the latter with a
 * fixed label.
 */
package jvm.typeenhancement;

import annotations.AnnotationDescriptor;

import constants.ConstantValue;

import descriptors.ClassDescriptor;
import descriptors.SourceElement;

import errors.ErrorUtils;

import java.util.Map;

import names.FqName;
import names.Name;

import resolve.DescriptorUtils;

import types.KotlinType;

public final class EnhancedTypeDescriptor implements AnnotationDescriptor {
    /**
     * Shared single instance; the class holds no state, so every use can point here.
     */
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final Map<Name, ConstantValue<?>> getAllValueArguments() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final FqName getFqName() {
        // Resolves the annotation class through DescriptorUtils and yields null when there is none
        // or when it is an error class; otherwise it returns the class's fully qualified name,
        // which may itself be null.
        ClassDescriptor annotationClass = DescriptorUtils.getAnnotationClass(this);
        FqName fqName = null;
        if (annotationClass != null) {
            if (ErrorUtils.isError(annotationClass)) {
                annotationClass = null;
            }
            if (annotationClass != null) {
                fqName = DescriptorUtils.fqNameOrNull(annotationClass);
            }
        }
        return fqName;
    }

    @Override
    public final SourceElement getSource() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final KotlinType getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
