// Stands in for Compose animation-core Easing (R8 name b0.x_2): b(fraction) is transform.
package b0;

public interface x_2 {
    float b(float fraction);
}
