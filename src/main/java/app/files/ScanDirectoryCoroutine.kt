/*
 * Runs the scanner's blocking directory scan on the calling thread.
 */
package app.files

import java.io.File

/** Scans [dir] for PDFs into the scanner's list; run it off the main thread. */
fun scanDirectoryCoroutine(scanner: PdfFileScanner, dir: File) {
    scanner.scanDirectory(dir)
}
