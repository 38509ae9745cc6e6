/*
 * Checks whether a path opens as a PDF with at least one page, returning false for a missing or
 * empty file, zero pages, or any exception, which is logged under the PDFValidation tag. Once the
 * first page is read, every path returns true; the text and image checks only return sooner.
 */
package app.files

import android.util.Log
import com.lowagie.text.pdf.PdfName
import java.io.File

class PdfValidationLambda(private val filePath: String) {

    suspend operator fun invoke(): Boolean {
        try {
            val file = File(filePath)
            // A zero-length file fails here without a PdfReader ever being constructed.
            if (!file.exists() || file.length() == 0L) return false

            val reader = com.lowagie.text.pdf.PdfReader(filePath)
            try {
                if (reader.numberOfPages == 0) return false

                val text = com.lowagie.text.pdf.parser.PdfTextExtractor(reader).getTextFromPage(1)
                if (text.isNotBlank()) return true

                val resources = reader.getPageN(1).getAsDict(PdfName.RESOURCES)
                val xObjects = resources?.getAsDict(PdfName.XOBJECT)
                xObjects?.keys?.forEach { key ->
                    val stream = xObjects.getAsStream(key)
                    if (stream != null && PdfName.IMAGE == stream.getAsName(PdfName.SUBTYPE)) {
                        return true
                    }
                }
                return true
            } finally {
                // Runs on every return inside the try, including the early false for zero pages,
                // so the reader is closed on each path.
                reader.close()
            }
        } catch (e: com.lowagie.text.exceptions.BadPasswordException) {
            e.printStackTrace()
            Log.e("PDFValidation", "PDF is encrypted: ${e.message}")
            return false
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
            Log.e("PDFValidation", "File not found: ${e.message}")
            return false
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            Log.e("PDFValidation", "IO Exception: ${e.message}")
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PDFValidation", "Unknown error: ${e.message}")
            return false
        }
    }
}
