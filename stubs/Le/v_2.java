// Stands in for the JSON builder function (kotlinx.serialization Json { ... } renamed): a(action)
// runs the action on a fresh builder and gives the format.
package Le;

import kotlin.jvm.functions.Function1;

public final class v_2 {
    @SuppressWarnings("unchecked")
    public static u_2 a(Object builderAction) {
        u_2.a_3 builder = new u_2.a_3();
        if (builderAction instanceof Function1) {
            ((Function1<Object, Object>) builderAction).invoke(builder);
        }
        // The result only holds settings; it cannot encode or decode like kotlinx's Json.
        return new u_2(builder.settings);
    }
}
