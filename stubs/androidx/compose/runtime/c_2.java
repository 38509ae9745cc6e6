// Stands in for Compose runtime's RecomposeScopeImpl (R8 name androidx.compose.runtime.c_2): d holds the restart block.
package androidx.compose.runtime;

public final class c_2 {
    public Object d;
}
