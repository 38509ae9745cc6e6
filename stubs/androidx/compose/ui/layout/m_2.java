// Stands in for an R8-named Compose UI task (androidx.compose.ui.layout.m_2) run by invoke().
package androidx.compose.ui.layout;

public interface m_2 extends kotlin.jvm.functions.Function0<Object> {
}
