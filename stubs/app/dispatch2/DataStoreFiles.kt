// Stands in for androidx.datastore's dataStoreFile (renamed; not in datastore-core): the named file under the app's files/datastore folder.
package app.dispatch2

import android.content.Context
import java.io.File

object DataStoreFiles {
    @JvmStatic
    fun h(context: Context, fileName: String): File = File(context.applicationContext.filesDir, "datastore/$fileName")
}
