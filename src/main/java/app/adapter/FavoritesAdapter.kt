/*
 * Shows a list of bookmarked files, each row with a name, a type icon and a menu button. Holders
 * are built by hand: required children are looked up one by one, and a missing child stops
 * creation with an error. On bind, the row gets a FileClickListener for opening and the menu gets
 * a FavoritesMenuClickListener holding the bound position. Row count and stable ids come from
 * visibleFiles, which is the same list object as files, and binding reads from that list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFileBinding
import bookmarks.BookmarkEntry
import androidx.viewbinding.ViewBindings
import com.welmelor.viewer.R
import de.hdodenhof.circleimageview.CircleImageView

class FavoritesAdapter(
    val activity: FragmentActivity,
    val files: ArrayList<BookmarkEntry>
) : RecyclerView.Adapter<FavoritesAdapter.FileViewHolder>() {

    /**
     * This is the same ArrayList reference, not a copy, so any change made through files also
     * shows here.
     */
    val visibleFiles: ArrayList<BookmarkEntry> = files
    var tag: Any? = null

    init {
        // RecyclerView only allows this before an observer is registered, and the init block runs
        // before that can happen. Each id then comes from getItemId.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
        // Tracks which child is looked up, so a missing one can be reported by name
        var missingId = R.id.name
        // The lookups run in order: name, icon, menu. If name and icon are found but menu is not,
        // missingId ends as R.id.menu and the error names that id.
        val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
        if (name != null) {
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById<CircleImageView>(view, R.id.icon)
            if (icon != null) {
                missingId = R.id.menu
                val menu = ViewBindings.findChildViewById<ImageView>(view, R.id.menu)
                if (menu != null) {
                    // This cast throws if the root of item_file is not a LinearLayout.
                    val binding = ItemFileBinding(view as LinearLayout, name, icon, menu)
                    return FileViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val file = files[position]
        holder.bind(file, activity)
        // The position is fixed at bind time. If rows shift without a rebind, the menu listener
        // keeps the old index.
        holder.menuButton.setOnClickListener(FavoritesMenuClickListener(this, position))
    }

    override fun getItemCount(): Int = visibleFiles.size

    /** The favourite's own row id, which the stable ids set in init stand on. */
    override fun getItemId(position: Int): Long = visibleFiles[position].id.toLong()

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class FileViewHolder(val binding: ItemFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val menuButton: ImageView = binding.menu

        /**
         * This is read when needed from the row's root view. FileClickListener uses it to show the
         * dialog and to start activities.
         */
        val context: Context
            get() = binding.root.context

        /**
         * Each of seven MIME strings maps to one of four drawables. For example, both Word types
         * map to ic_docs. Any other type value gets ic_document.
         */
        fun bind(file: BookmarkEntry, activity: FragmentActivity) {
            binding.name.text = file.name

            // A new listener is made on each bind, so a recycled row opens the entry it was last
            // bound to.
            binding.root.setOnClickListener(FileClickListener(file, this, activity))

            // Icon chosen by the file's MIME type
            when (file.type) {
                "application/pdf" -> binding.icon.setImageResource(R.drawable.ic_pdf)
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> binding.icon.setImageResource(
                    R.drawable.ic_ppt
                )

                "application/vnd.ms-powerpoint" -> binding.icon.setImageResource(R.drawable.ic_ppt)
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> binding.icon.setImageResource(
                    R.drawable.ic_docs
                )

                "application/vnd.ms-excel" -> binding.icon.setImageResource(R.drawable.ic_xls)
                "application/msword" -> binding.icon.setImageResource(R.drawable.ic_docs)
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> binding.icon.setImageResource(
                    R.drawable.ic_xls
                )

                else -> binding.icon.setImageResource(R.drawable.ic_document)
            }
        }
    }
}
