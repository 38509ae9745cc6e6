/*
 * Lists the file names in the reorder screen, each row with a delete button. Deleting goes through
 * ActionClickListener2 with action 0. That listener removes the entry from pdfNameList, which is
 * the same list this adapter reads. It may also close the reorder screen.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.FileModel
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.ReorderScreen

class ReorderAdapter(
    val activity: ReorderScreen,
    val pdfNameList: MutableList<FileModel>
) : RecyclerView.Adapter<ReorderAdapter.ReorderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reorder_file, parent, false)
        return ReorderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        val file = pdfNameList[position]
        holder.nameView.text = file.name

        // The holder is passed rather than the position, so the listener reads the row's position
        // at click time.
        holder.deleteButton.setOnClickListener(ActionClickListener2(0, this, holder))
    }

    override fun getItemCount(): Int = pdfNameList.size

    inner class ReorderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * If either id is missing from the layout, the non-null field assignment throws when the
         * holder is created.
         */
        val nameView: TextView = view.findViewById(R.id.pdfName)
        val deleteButton: ImageView = view.findViewById(R.id.delete)
    }
}
