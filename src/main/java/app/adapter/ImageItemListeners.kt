/*
 * Per-row click handlers for the page grid; each one captures its row's position when the row is
 * bound.
 */
package app.adapter

import android.view.View

/** Tapping a page hands it to the screen (which crops it). */
class ImageSelectListener(
    private val adapter: ImageAdapter,
    private val path: String,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onImageSelected(position, path)
    }
}

/** Deleting a page removes it from the grid's list, then tells the screen. */
class ImageDeleteListener(private val adapter: ImageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The full rebind that follows refreshes every row's stored position, so later taps index
        // the shortened list.
        adapter.imagesList.removeAt(position)
        adapter.notifyDataSetChanged()
        // The screen is given the index the page had before it was removed.
        adapter.listener.onImageDeleted(position)
    }
}
