/*
 * Immutable set of four qualifiers for a Java type: a nullability and a mutability, either of
 * which may be null, plus the definitelyNotNull and warning flags. Equality and hashing cover all
 * four fields, so two instances with the same values are interchangeable as map keys or values.
 */
package jvm.typeenhancement;

import builders.StringBuilders;

import hashing.HashCodes;

public final class JavaTypeQualifiers {
    /**
     * Empty qualifiers, with no nullability, no mutability and both flags false; QualifierLookup
     * returns it when an index has no entry.
     */
    public static final JavaTypeQualifiers NONE = new JavaTypeQualifiers(null, false);
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;
    public final NullabilityQualifier nullability;
    public final Mutability mutability;

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, Mutability mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) obj;
        // Enum fields compare by identity, which is enough because each constant exists once; null
        // equals only null.
        if (this.nullability != javaTypeQualifiers.nullability) {
            return false;
        }
        if (this.mutability != javaTypeQualifiers.mutability) {
            return false;
        }
        if (this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull) {
            return false;
        }
        return this.isNullabilityQualifierForWarning == javaTypeQualifiers.isNullabilityQualifierForWarning;
    }

    @Override
    public final int hashCode() {
        NullabilityQualifier nullabilityQualifier = this.nullability;
        // Null enum fields hash as 0; nullability and mutability are folded with factor 31 before
        // the two flags are mixed in.
        int hashCode = (nullabilityQualifier == null ? 0 : nullabilityQualifier.hashCode()) * 31;
        Mutability mutability = this.mutability;
        return Boolean.hashCode(this.isNullabilityQualifierForWarning) + HashCodes.withBoolean((hashCode + (mutability != null ? mutability.hashCode() : 0)) * 31, 31, this.definitelyNotNull);
    }

    /**
     * Leaves mutability null and the warning flag false.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, null, definitelyNotNull, false);
    }

    @Override
    public final String toString() {
        return StringBuilders.finishWith(new StringBuilder("JavaTypeQualifiers(nullability=").append(this.nullability).append(", mutability=").append(this.mutability)
                .append(", definitelyNotNull=").append(this.definitelyNotNull).append(", isNullabilityQualifierForWarning="), this.isNullabilityQualifierForWarning, ')');
    }
}
