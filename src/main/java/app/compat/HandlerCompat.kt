package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.compat.b_2
import app.compat.c_2

object HandlerCompat {
  fun createHandler(looper: Looper): Handler {
    // From API 28 the public createAsync factory is called by reflection. Older releases try the
    // constructor whose third argument, true here, asks for an asynchronous handler.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
      Handler::class.java
      .getDeclaredMethod("createAsync", Looper::class.java)
      .invoke(null, looper) as Handler
    else try {
      Handler::class.java
      .getDeclaredConstructor(
        Looper::class.java,
        Handler.Callback::class.java,
        Boolean::class.javaPrimitiveType
      )
      .newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
      // Hidden constructor absent. Fall back to defined constructor
      Handler(looper)
    }
  }

  const val NONE = 0

  @Volatile
  private var choreographer: Choreographer? = null

  init {
    // Tries to build a dispatcher on the main looper; a failure yields null
    val mainDispatcher = runCatching { b_2(createHandler(Looper.getMainLooper())) }.getOrNull() as c_2?
  }
}
