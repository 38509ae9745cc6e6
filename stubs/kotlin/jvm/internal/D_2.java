// Stands in for an obfuscated class R8 placed in kotlin.jvm.internal (D_2), named only as an owner handed on.
package kotlin.jvm.internal;

public class D_2 {
}
