/*
 * Binds one line of text per row and paints the current line's background from a color resource.
 */
package app.reader

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welmelor.viewer.R
import com.welmelor.viewer.pdfloudreader.PdfLoudReader

/** The read-aloud screen's lines; the line at currentPosition is highlighted. */
class ReaderTextAdapter(private val reader: PdfLoudReader, private val lines: List<String>) :
    RecyclerView.Adapter<ReaderTextAdapter.LineHolder>() {
    /**
     * Changing it does not redraw any rows by itself; the old and new rows must be notified.
     */
    var currentPosition = 0

    class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(LayoutInflater.from(reader).inflate(R.layout.item_reader_line, parent, false) as TextView)

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.text.text = lines[position]
        /**
         * Color 0 is transparent, which clears a highlight left over on a recycled row.
         */
        holder.text.setBackgroundColor(if (position == currentPosition) ContextCompat.getColor(reader, R.color.reader_current_line) else 0)
    }

    override fun getItemCount(): Int = lines.size
}
