// Stands in for CameraX's still-capture callback (renamed): it settles completer when the capture ends; no capture runs here.
package app.camera

import androidx.concurrent.futures.CallbackToFutureAdapter

class StillCaptureCallback(val completer: CallbackToFutureAdapter.Completer<Any?>)
