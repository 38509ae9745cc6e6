// Stands in for an R8-named Compose text modifier node (androidx.compose.foundation.text.modifiers.b_2):
// E its cached layout, cleared to force a new one.
package androidx.compose.foundation.text.modifiers;

public class b_2 {
    public Object E;
}
