// Stands in for CameraX's Camera2CameraImpl lambda (renamed) that answers isMeteringRepeatingAttached:
// no capture session is ever attached here, so the answer is false.
package app.core2

import androidx.concurrent.futures.CallbackToFutureAdapter

class CompleterTask(val kind: Int, val target: Any, val completer: CallbackToFutureAdapter.Completer<Any?>) : Runnable {
    override fun run() {
        completer.set(false)
    }
}
