package app.search

import app.model.PdfFile

// ── Chat item model ──────────────────────────────────────────────────────────
data class ChatItem(
    val type: Int,
    val text: String,
    val pdfFilesEntity: PdfFile?
)
