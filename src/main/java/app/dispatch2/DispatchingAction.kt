/*
 * Maps one argument to a result according to an integer kind fixed at construction. Some kinds
 * only cast the argument and return Unit or the argument itself, and two wrap a number in a box.
 * Others recover from a corrupt session-config store with defaults, configure response validation,
 * read every favourite_table row into bookmark entries, or test for null. Every kind outside 0–8
 * sets a flag property on the receiver.
 */
package app.dispatch2

import android.util.Log
import androidx.compose.ui.layout.Placeable
import androidx.datastore.core.CorruptionException
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import bookmarks.BookmarkEntry
import client.ClientConfig
import floatbox.FloatBox
import intbox.IntBox
import properties.PropertyKeys
import properties.PropertyReceiver
import records.RecordStore
import sessionconfig.SessionConfigDefaults
import validation.ResponseCheck
import validation.ResponseValidatorConfig

/**
 * Single-argument action whose behaviour is selected by [kind].
 */
class DispatchingAction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The config is neither stored nor read, so this instance behaves exactly like
     * DispatchingAction(3).
     */
    constructor(config: ClientConfig) : this(3)

    override fun invoke(it: Any?): Any? {
        // Each branch casts its argument first, so an argument of the wrong type for the chosen
        // kind throws ClassCastException before any side effect.
        return when (kind) {
            0 -> {
                // The cast is the only work here: it checks the argument's type, and the branch
                // yields Unit.
                it as SnapshotIds
                Unit
            }
            // Returns the argument itself once it passes the cast.
            1 -> it as RecordStore.Entry
            2 -> {
                val ex = it as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
                // A corrupt store is logged and answered with the defaults rather than rethrown.
                SessionConfigDefaults.DEFAULT
            }
            3 -> {
                val config = it as ResponseValidatorConfig
                config.expectSuccess = false
                val validator = ResponseCheck(2, null)
                config.responseValidators.add(validator)
                Unit
            }
            4 -> {
                val floatValue = it as Float
                FloatBox(floatValue)
            }
            5 -> {
                it as Placeable.PlacementScope
                Unit
            }
            6 -> {
                val intValue = it as Int
                IntBox(intValue)
            }
            7 -> {
                // The statement is closed in the finally block even when a column lookup or step
                // throws.
                val _stmt = (it as SQLiteConnection).prepare("SELECT * FROM favourite_table")
                try {
                    // Column positions are resolved by name once, before the loop;
                    // getColumnIndexOrThrow throws if a name is missing from the result.
                    val _columnIndexOfPdfName: Int = getColumnIndexOrThrow(_stmt, "pdfName")
                    val _columnIndexOfPdfPath: Int = getColumnIndexOrThrow(_stmt, "pdfPath")
                    val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "fileType")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<BookmarkEntry> = ArrayList<BookmarkEntry>()
                    // step() advances one row and returns false after the last, so an empty table
                    // yields an empty list.
                    while (_stmt.step()) {
                        val _item: BookmarkEntry
                        val _tmpPdfName: String?
                        if (_stmt.isNull(_columnIndexOfPdfName)) {
                            // A SQL NULL becomes a Kotlin null instead of being read as text; the
                            // two columns below follow the same rule.
                            _tmpPdfName = null
                        } else {
                            _tmpPdfName = _stmt.getText(_columnIndexOfPdfName)
                        }
                        val _tmpPdfPath: String?
                        if (_stmt.isNull(_columnIndexOfPdfPath)) {
                            _tmpPdfPath = null
                        } else {
                            _tmpPdfPath = _stmt.getText(_columnIndexOfPdfPath)
                        }
                        val _tmpFileType: String?
                        if (_stmt.isNull(_columnIndexOfFileType)) {
                            _tmpFileType = null
                        } else {
                            _tmpFileType = _stmt.getText(_columnIndexOfFileType)
                        }
                        _item = BookmarkEntry(_tmpPdfName, _tmpPdfPath, _tmpFileType)
                        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                        // The id is not a constructor argument, so it is set afterwards; toInt()
                        // keeps only the low 32 bits, so a stored 2147483648 becomes -2147483648.
                        _item.id = _tmpId.toInt()
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // There is no cast, so any argument is accepted; the result is true only for null.
            8 -> it == null
            else -> {
                // Every kind outside 0–8, including negative ones, lands here.
                val receiver = it as PropertyReceiver
                // Marks the receiver with a Unit-valued flag property.
                val key = PropertyKeys.flag
                receiver.set(key, Unit)
                Unit
            }
        }
    }
}
