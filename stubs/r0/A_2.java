// Stands in for Compose runtime's CompositionLocalProvider (R8 name r0.A_2): a(provided, content, composer, changed)
// runs the content with the composer.
package r0;

public final class A_2 {
    public static void a(androidx.compose.runtime.a_2.a_3 provided, z0.e_2 content, androidx.compose.runtime.a_2 composer, int changed) {
        // The provided value is ignored, so content runs without it in effect, unlike
        // CompositionLocalProvider, which makes it the local's value inside content.
        content.invoke(composer, changed);
    }
}
