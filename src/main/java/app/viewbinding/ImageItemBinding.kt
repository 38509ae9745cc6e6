package app.viewbinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** One scanned page in the results grid (layout image_item). */
class ImageItemBinding(
    val root: ConstraintLayout,
    val select: ImageView,
    val image: ImageView,
    val delete: ImageView
)
