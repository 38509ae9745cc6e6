package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.actions.FileActions
import bookmarks.BookmarkEntry
import app.files.FileModel
import app.util.ColumnIndexUtils
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase

/**
 * Rows switch to selection mode when source is exactly "FromMerge": no favourite toggle, no menu.
 */
class DocumentsAdapter(
        val context: FragmentActivity,
        val items: ArrayList<FileModel>?,
        val listener: ItemListener,
        val favoriteList: List<BookmarkEntry>,
        val source: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Word and PDF lists: the listener is the list fragment, whose activity hosts the rows. */
    constructor(items: ArrayList<FileModel>?, listener: ItemListener, source: String? = null) :
        this((listener as Fragment).requireActivity(), items, listener, emptyList(), source)

    /** Text list: its recent flag and last flag do not change the rows. */
    constructor(context: Context, items: ArrayList<FileModel>?, listener: ItemListener, source: String?, isRecent: Boolean, showAll: Boolean) :
        this(context as FragmentActivity, items, listener, emptyList(), source)

    /** Saved-files list: its selection list does not change the rows. */
    constructor(context: FragmentActivity, items: ArrayList<FileModel>?, listener: ItemListener, selectedFiles: ArrayList<Any>) :
        this(context, items, listener, emptyList(), null)

    val activity: FragmentActivity = context
    /**
     * Throws NullPointerException if items is null. Starts as the same list as items; setItems
     * replaces it.
     */
    var displayedItems: ArrayList<FileModel> = items!!
    /**
     * Loaded once at construction on the calling thread; FavoriteClickListener reloads it after
     * inserts.
     */
    var favoriteItems: List<BookmarkEntry> = MyDatabase.getDatabase(context).favoriteDao().getAll()
    /**
     * Holds a favorite entry id, not an adapter position; 0 after a removal.
     */
    var selectedPosition = 0

    fun setItems(list: ArrayList<FileModel>) {
        displayedItems = list
        // Full rebind of every row; no item-level change notifications.
        notifyDataSetChanged()
    }

    fun submit(list: ArrayList<FileModel>) = setItems(list)

    /** The Word list's name for ItemListener. */
    interface ActionClickListener : ItemListener

    /** A row tap opens the row's file through the list fragment. */
    class FileClickListener(private val adapter: DocumentsAdapter, private val item: FileModel) : View.OnClickListener {
        override fun onClick(v: View) = adapter.listener.onItemSelected(item)
    }

    /** The row's action button opens the row's file, like a row tap. */
    class ItemActionClickListener(private val adapter: DocumentsAdapter, private val position: Int, private val item: FileModel) : View.OnClickListener {
        override fun onClick(v: View) = adapter.listener.onItemSelected(item)
    }

    interface ItemListener {
        fun onItemSelected(fileModel: FileModel)
        fun onItemRemove(pos: Int, fileModel: FileModel)
        fun onItemEdit(pos: Int, fileModel: FileModel)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.favImageview)
    }

    override fun getItemCount(): Int = displayedItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = displayedItems[position]
        val itemView = holder.view
        val selectImageView = itemView.findViewById<ImageView>(R.id.select_img)
        // Selection state and content both come from the shown row.
        val isSelected = item.selected

        if (isSelected) {
            selectImageView.setImageResource(R.drawable.select) // Icon for selected item
        } else {
            selectImageView.setImageResource(R.drawable.deselect) // Icon for unselected item
        }

        itemView.findViewById<TextView>(R.id.title).text = item.name
        itemView.findViewById<TextView>(R.id.length).text = item.length
        itemView.findViewById<ImageView>(R.id.thumbnail).setImageResource(item.icon)

        itemView.setOnClickListener(FileClickListener(this, item))

        val thumbnail = holder.thumbnail
        if (source == "FromMerge") {
            itemView.findViewById<View>(R.id.select_img).visibility = View.VISIBLE
            thumbnail.visibility = View.INVISIBLE // Hide favImageView for "FromMerge"
            itemView.findViewById<View>(R.id.menu).visibility =
                View.GONE // Hide menu for "FromMerge"
        } else {
            itemView.findViewById<View>(R.id.select_img).visibility = View.GONE
            // One favorites query per bound row.
            val favoriteDao = MyDatabase.getDatabase(context).favoriteDao()
            val isFavorite = favoriteDao.isFavorite(item.path)

            if (isFavorite) {
                thumbnail.setImageResource(R.drawable.remove_fav) // Image for saved item
            } else {
                thumbnail.setImageResource(R.drawable.add_fav) // Image for unsaved item
            }
        }

        // These layout checks run last; in list layout they keep the FromMerge settings. Grid, like
        // FromMerge, shows select_img; otherwise the thumbnail shows.
        if (ColumnIndexUtils.isGridLayout || source == "FromMerge") {
            thumbnail.visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.select_img).visibility = View.VISIBLE
        } else {
            thumbnail.visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.select_img).visibility = View.GONE
        }

        // When not in list layout both views end hidden, e.g. grid true and list false hides
        // thumbnail and select_img.
        if (!ColumnIndexUtils.isListLayout) {
            thumbnail.visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.select_img).visibility = View.GONE
        }

        // Set on every bind so a recycled row opens its current item.
        itemView.findViewById<View>(R.id.select_img).setOnClickListener(FileOpenClickListener(item, this, holder))
        if (source != "FromMerge") {
            thumbnail.setOnClickListener(FavoriteClickListener(this, position, holder))
            // Shared FileActions instance, created on first use
            var fileActions = FileActions.instance
            // Created once and stored in FileActions.instance, then reused by later binds.
            if (fileActions == null) {
                fileActions = FileActions(context)
                FileActions.instance = fileActions
            }
            val menuImageView = itemView.findViewById<View>(R.id.menu)
            // Null checks let layouts without a menu or action button skip these listeners.
            menuImageView?.setOnClickListener(MenuClickListener(this, holder, item, position, fileActions))
            val itemActionButton = itemView.findViewById<View>(R.id.item_action_button)
            itemActionButton?.setOnClickListener(ItemActionClickListener(this, position, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_file_card, parent, false)
        return ViewHolder(itemView)
    }
}
