// Stands in for Compose runtime's Composer as the tree calls it (R8 member names): g(key) is startRestartGroup.
package androidx.compose.runtime;

public interface Composer {
    a_2 g(int key);
}
