/*
 * Holds one row of a file list and carries it across Parcel boundaries. Each row has an icon
 * resource, name, path, a preformatted size string, a type, a selection flag, a ScreenKind and an
 * optional content URI. writeToParcel and FileModelCreator must write and read the same fields in
 * the same order. The secondary constructor's Nothing? slot accepts only a null literal, and it
 * builds an unselected ScreenData row.
 */
package app.files

import android.os.Parcel
import android.os.Parcelable

data class FileModel(
    @JvmField val icon: Int,
    @JvmField var name: String,
    @JvmField var path: String,
    @JvmField val length: String,
    @JvmField val type: String,
    var selected: Boolean = false,
    val viewType: ScreenKind = ScreenKind.ScreenData,
    val contentUri: String? = null
) : Parcelable {

    /** The list scans' form: null in the selection slot, then the row's content URI if it has one. */
    constructor(icon: Int, name: String, path: String, length: String, type: String, unset: Nothing?, contentUri: String? = null) :
        this(icon, name, path, length, type, false, ScreenKind.ScreenData, contentUri)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(length)
        dest.writeString(type)
        // Parcels have no boolean writer here, so selected travels as 1 or 0.
        dest.writeInt(if (selected) 1 else 0)
        // The enum travels by name; renaming a ScreenKind constant breaks reading parcels written
        // before.
        dest.writeString(viewType.name)
        dest.writeString(contentUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FilesModel(icon=$icon, name=$name, path=$path, length=$length, type=$type, selected=$selected, viewType=$viewType, contentUri=$contentUri)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileModel> = FileModelCreator()
    }

    private class FileModelCreator : Parcelable.Creator<FileModel> {
        override fun createFromParcel(source: Parcel): FileModel {
            return FileModel(
                icon = source.readInt(),
                name = source.readString()!!,
                path = source.readString()!!,
                length = source.readString()!!,
                type = source.readString()!!,
                selected = source.readInt() != 0,
                viewType = ScreenKind.valueOf(source.readString()!!),
                contentUri = source.readString()
            )
        }

        override fun newArray(size: Int): Array<FileModel?> = arrayOfNulls(size)
    }
}
