/*
 * Gates two AI summary features: each returns true for premium users or when its preference flag
 * is false or missing, and otherwise logs a tracking event and returns false.
 */
package app.files

import android.app.Activity
import app.tracking.EventTracker

fun Activity.canUseAiPdfSummary(): Boolean {
    return if (EventTracker.isPremium() || !getPrefs().getBoolean("Ai Pdf Summary", false)) {
        true
    } else {
        EventTracker.logEvent(this, "ai_pdf_summary")
        false
    }
}

fun Activity.canUseAiExcelSummary(): Boolean {
    return if (EventTracker.isPremium() || !getPrefs().getBoolean("Ai Excel Summary", false)) {
        true
    } else {
        EventTracker.logEvent(this, "ai_excel_summary")
        false
    }
}
