package screens

import android.app.Activity
import clicks.PdfInfoClickListener

/** The Excel summary screen's info button (kind 0): the same info as the PDF screen's. */
class InfoClickListener(activity: Activity, kind: Int) : android.view.View.OnClickListener by PdfInfoClickListener(activity, kind)
