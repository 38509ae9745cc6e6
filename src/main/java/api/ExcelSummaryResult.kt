package api

/** The summary server's answer for a spreadsheet: the summary text. */
data class ExcelSummaryResult(val summary: String?)
