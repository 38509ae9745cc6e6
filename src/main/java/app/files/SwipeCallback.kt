/*
 * Lets the user reorder ReorderAdapter rows by long-press dragging. getMovementFlags allows only
 * up and down drags with no swipe, overriding the directions passed to SimpleCallback, so onSwiped
 * is not triggered. Each onMove swaps two entries in pdfNameList, and clearView resets the row
 * background when the drag ends.
 */
package app.files

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReorderAdapter
import com.welmelor.viewer.R

class SwipeCallback(private val adapter: ReorderAdapter?) : ItemTouchHelper.SimpleCallback(
    0, ItemTouchHelper.START or ItemTouchHelper.END or ItemTouchHelper.UP
) {

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Throws if the callback was built with a null adapter. onMove fires once for each
        // neighbour the dragged row passes, so swapping the two positions keeps the list in the
        // order shown on screen.
        val list = adapter!!.pdfNameList
        java.util.Collections.swap(list, source.adapterPosition, target.adapterPosition)
        adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }


    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ReorderAdapter.ReorderViewHolder ) {
            adapter!!
            // Reset the background.
            val row = viewHolder.itemView?.findViewById<View>(R.id.row_background)
            // Rows without a row_background view are skipped by the safe call.
            row?.  setBackgroundColor(Color.WHITE);
        }
    }
}
