// Stands in for a CameraX config type under its R8 name androidx.camera.core.impl.B0_2 (named as a receiver type only).
package androidx.camera.core.impl;

public class B0_2 {
}
