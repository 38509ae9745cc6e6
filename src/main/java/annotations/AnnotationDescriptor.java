/*
 * Read-only view of an applied annotation: its class name, type, source element and argument
 * values keyed by parameter name.
 */
package annotations;

import constants.ConstantValue;
import descriptors.SourceElement;
import java.util.Map;
import names.FqName;
import names.Name;
import types.KotlinType;

/** An annotation applied to a declaration or type. */
public interface AnnotationDescriptor {
    Map<Name, ConstantValue<?>> getAllValueArguments();

    FqName getFqName();

    SourceElement getSource();

    KotlinType getType();
}
