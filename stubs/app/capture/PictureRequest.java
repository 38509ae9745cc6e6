// Stands in for CameraX's TakePictureRequest (renamed): one picture the app asked for.
package app.capture;

public class PictureRequest {
}
