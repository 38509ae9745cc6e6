// Stands in for CameraX's Camera2CameraControlImpl under the name app.tasks gives it (the same as SessionController).
package app.camera;

public class CameraControlImpl extends SessionController {
}
