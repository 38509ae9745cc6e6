// Stands in for kotlin.jvm.internal.ReflectionFactory under its R8 name F_2 (extends the real one):
// b(class) is getOrCreateKotlinClass.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public class F_2 extends ReflectionFactory {
    public KClass b(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
