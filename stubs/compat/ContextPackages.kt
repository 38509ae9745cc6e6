// Stands in for androidx.core's Context op-package helper (renamed): the context's op package name.
package compat

import android.content.Context

object ContextPackages {
    fun opPackageName(context: Context): String = context.opPackageName
}
