package api

/** The summary server's answer for a PDF or a question: the summary text. */
data class PdfSummaryResult(val summary: String?)
