package databinding

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The home screen's content: its tiles, in the order app.ui.viewer.LazyBinder case 6 passes them. */
class IndexContentBinding(
    @JvmField val allDocumentsTile: ConstraintLayout,
    @JvmField val pdfTile: ConstraintLayout,
    @JvmField val wordTile: ConstraintLayout,
    @JvmField val excelTile: ConstraintLayout,
    @JvmField val excelLabel: TextView,
    @JvmField val powerPointTile: ConstraintLayout,
    @JvmField val textTile: ConstraintLayout,
    @JvmField val textLabel: TextView,
    @JvmField val menuButton: ImageView,
    @JvmField val toolbar: IndexIncludeBinding,
    @JvmField val favouritesTile: ConstraintLayout,
    @JvmField val scannerTile: ConstraintLayout,
    @JvmField val readAloudTile: ConstraintLayout,
    @JvmField val readAloudLabel: TextView,
    @JvmField val languagesTile: ConstraintLayout,
    @JvmField val languagesIcon: ImageView,
    @JvmField val moreTile: ConstraintLayout,
    @JvmField val moreLabel: TextView,
    @JvmField val storageBar: SeekBar,
    @JvmField val storageText: TextView,
    @JvmField val mergeTile: ConstraintLayout,
    @JvmField val mergeLabel: TextView,
    @JvmField val aiSummaryTile: ConstraintLayout,
    @JvmField val aiSummaryLabel: TextView
)
