// Stand-in for the office engine's document view (the renderer behind AppActivity's appFrame),
// which is not rebuilt: a scrolling text view that shows the document's text, read with Apache POI
// for doc/docx/xls/xlsx/ppt/pptx and as plain text for txt.
package com.evtavo.office.wp.control

import android.content.Context
import android.widget.ScrollView
import android.widget.TextView
import com.evtavo.office.fc.xls.Reader.OOXMLReaderUtil
import org.apache.poi.hslf.usermodel.HSLFSlideShow
import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.hwpf.extractor.WordExtractor
import org.apache.poi.sl.extractor.SlideShowExtractor
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFCell
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File

class Word(context: Context, val text: String) : ScrollView(context) {

    val textView = TextView(context).also {
        it.text = text
        it.setTextIsSelectable(true)
        addView(it)
    }

    /** The text selection, as the toolbar reads it. */
    inner class Highlight {
        fun isSelectText() = textView.hasSelection()
    }

    val highlight get() = Highlight()

    /** The one view this stand-in has (the engine's page/normal/print views are not rebuilt). */
    val currentRootType get() = 0

    companion object {
        /** The types this view can show. */
        val TYPES = setOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")

        /** The text of [file], read as [type] (one of [TYPES]). */
        @JvmStatic
        fun readText(file: File, type: String): String = when (type) {
            "txt" -> file.readText()
            "docx" -> file.inputStream().use { XWPFWordExtractor(XWPFDocument(it)).use { e -> e.text } }
            "doc" -> file.inputStream().use { WordExtractor(HWPFDocument(it)).use { e -> e.text } }
            "xls", "xlsx" -> WorkbookFactory.create(file, null, true).use { sheetsText(it) }
            "pptx" -> file.inputStream().use { SlideShowExtractor(XMLSlideShow(it)).use { e -> e.text } }
            "ppt" -> file.inputStream().use { SlideShowExtractor(HSLFSlideShow(it)).use { e -> e.text } }
            else -> throw IllegalArgumentException(type)
        }

        private fun sheetsText(book: Workbook): String {
            val formatter = DataFormatter()
            val out = StringBuilder()
            for (sheet in book) {
                out.append(sheet.sheetName).append('\n')
                for (row in sheet) {
                    out.append(row.joinToString("\t") { cell ->
                        if (cell.cellType == CellType.BOOLEAN && cell is XSSFCell) {
                            // xlsx keeps a boolean cell as the text of its <v> element.
                            OOXMLReaderUtil.parseBoolean(cell.ctCell.v).toString().uppercase()
                        } else {
                            formatter.formatCellValue(cell)
                        }
                    }).append('\n')
                }
            }
            return out.toString()
        }
    }
}
