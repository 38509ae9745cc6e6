// Stands in for the app-update library's context module (renamed): the Context it was built with.
package app.support

import android.content.Context

class SemaphoreSegments(val context: Context)
