/*
 * Shows a list of image paths as rows, each with a select button and a delete button. Holders are
 * built by checking each required child in turn. On bind, the image is loaded with Glide, and each
 * button gets a listener built from the adapter and the bound position (the select listener also
 * gets the path). ImageActionListener is the callback shape, taking a position and, for selection,
 * a path. The adapter keeps an instance of it in listener.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ImageItemBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welmelor.viewer.R
import com.google.android.material.card.MaterialCardView

class ImageAdapter(
    val activity: Activity,
    val imagesList: ArrayList<String>,
    val listener: ImageActionListener
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
        // Tracks which child is looked up, so a missing one can be reported by name
        var missingId = R.id.card
        // The card is only checked for presence and is not kept in the binding. If the card and
        // select are found but image is missing, the error names R.id.image.
        if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card) != null) {
            missingId = R.id.select
            val select = ViewBindings.findChildViewById<ImageView>(view, R.id.select)
            if (select != null) {
                missingId = R.id.image
                val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
                if (image != null) {
                    missingId = R.id.deleteImage
                    val delete = ViewBindings.findChildViewById<ImageView>(view, R.id.deleteImage)
                    if (delete != null) {
                        // This cast throws if the root of image_item is not a ConstraintLayout.
                        val binding = ImageItemBinding(view as ConstraintLayout, select, image, delete)
                        return ImageViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imagePath = imagesList[position]
        val binding = holder.binding

        // The image is clipped to its view's outline shape, so any rounded background shape also
        // trims the picture.
        binding.image.clipToOutline = true
        // No disk or memory cache is used, so each bind decodes the file at the path again. A file
        // rewritten at the same path therefore shows its new content. The load is tied to the
        // application context, not to the activity.
        Glide.with(activity.applicationContext)
            .load(imagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .centerCrop()
            .into(binding.image)

        // Select image click listener
        binding.select.setOnClickListener(ImageSelectListener(this, imagePath, position))

        // Delete image click listener
        binding.delete.setOnClickListener(ImageDeleteListener(this, position))
    }

    /**
     * The count follows imagesList directly, so changes to that list need a notify call before
     * rows update.
     */
    override fun getItemCount(): Int = imagesList.size

    interface ImageActionListener {
        fun onImageSelected(position: Int, imagePath: String)
        fun onImageDeleted(position: Int)
    }

    inner class ImageViewHolder(val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
