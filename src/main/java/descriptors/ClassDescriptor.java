package descriptors;

import names.FqName;

/** A class declaration; {@code fqName} is null for a local or error class. */
public interface ClassDescriptor {
    FqName getFqName();
}
