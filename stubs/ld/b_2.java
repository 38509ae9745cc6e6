// Stands in for kotlin-reflect's CallableMemberDescriptor (R8 name ld.b_2):
// getName(), i() value parameters, n() overridden descriptors.
package ld;

import java.util.Collection;

public interface b_2 {
    String getName();

    Collection<?> i();

    Collection<? extends b_2> n();
}
