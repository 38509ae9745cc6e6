/*
 * Shows a list of ChatItem rows in two layouts, chosen by each item's type. Type 0 uses
 * item_header with a HeaderViewHolder, and any other value uses item_file with a FileViewHolder.
 * Both kinds of row bind only the item's text. Header rows also get an ActionClickListener, which
 * passes the tapped row to itemClickCallback when it has a pdfFilesEntity.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFileBinding
import app.databinding.ItemHeaderBinding
import androidx.viewbinding.ViewBindings
import app.files.ConfigLambda
import app.search.ChatItem
import com.welmelor.viewer.R

class SectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lateinit, so it must be assigned before the RecyclerView asks for a count. Otherwise
     * getItemCount throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<ChatItem>

    /**
     * Read only when a header is tapped, so it must be set before the first header click.
     */
    lateinit var itemClickCallback: ConfigLambda

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item's type is also its view type, so onCreateViewHolder gets it as viewType and picks
     * the layout from it.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position].type == 0) {
            val headerViewHolder = holder as HeaderViewHolder
            val binding = headerViewHolder.binding

            binding.title.text = items[headerViewHolder.adapterPosition].text
            // A new listener is made on each bind. It holds the holder, so the row is looked up
            // again when the click happens.
            binding.root.setOnClickListener(ActionClickListener(0, this, headerViewHolder))
        } else {
            val fileViewHolder = holder as FileViewHolder
            val binding = fileViewHolder.binding
            binding.title.text = items[fileViewHolder.adapterPosition].text
        }
    }

    /**
     * Builds the bindings by hand. Both layouts must contain the ImageView ivHeader and their
     * TextView, tvHeader or tvFile. If either is missing, a NullPointerException names the missing
     * id. Only the TextView goes into the binding, and the root must be a LinearLayout or the cast
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val inflate: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            val imageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ivHeader)
            if (imageView != null) {
                val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvHeader)

                    if (imageView != null && textView != null) {
                        val itemHeaderBinding =
                            ItemHeaderBinding(inflate as LinearLayout, textView)

                        return HeaderViewHolder(itemHeaderBinding)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(
                                R.id.tvHeader)))
                    }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.ivHeader
                        )
                    )
                )
            }
        } else {
            val inflate: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
            // The file layout is also checked for R.id.ivHeader, so item_file has to contain that
            // id as well.
            val imageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ivHeader)
            if (imageView != null) {
                val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvFile)

                    if (imageView != null && textView != null) {
                        val itemFileBinding =
                            ItemFileBinding(inflate as LinearLayout, textView)

                        return FileViewHolder(itemFileBinding)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(
                                R.id.tvFile)))
                    }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            R.id.ivHeader
                        )
                    )
                )
            }
        }
    }

    /**
     * Keeps the file row's binding so binding can set the title without another lookup.
     */
    internal inner class FileViewHolder: RecyclerView.ViewHolder {
        val binding: ItemFileBinding

        internal constructor(fileBinding: ItemFileBinding) : super(fileBinding.getRoot()) {
            binding = fileBinding
        }
    }

    /**
     * Keeps the header row's binding, and ActionClickListener reads its adapterPosition when a
     * header is clicked.
     */
    internal inner class HeaderViewHolder: RecyclerView.ViewHolder {
        val binding: ItemHeaderBinding

        internal constructor(headerBinding: ItemHeaderBinding) : super(headerBinding.getRoot()) {
            binding = headerBinding
        }
    }
}
