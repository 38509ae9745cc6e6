/*
 * Replaces PdfDocument's native layer with bookkeeping in memory. Each document gets a handle from
 * a counter, and the sizes of its started pages are collected under that handle. nativeWriteTo
 * turns that list into an OpenPDF document on the caller's stream, and nativeClose drops the list.
 * The framework's order of calls applies: create, start and finish pages, write, close.
 */
package com.welmelor.viewer;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The native PDF writer behind android.graphics.pdf.PdfDocument, which Robolectric leaves
 * unimplemented (its native calls return 0, so the first startPage throws "document is closed!").
 * Here writeTo writes a real PDF with OpenPDF: one page per finished page, of that page's size.
 * What was drawn on a page's canvas is not carried over (the legacy canvas keeps no drawing).
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * The counter starts at 1 so no handle is ever 0, the value that leads PdfDocument to treat a
     * document as closed.
     */
    private static final AtomicLong nextHandle = new AtomicLong(1);
    /**
     * The map is static because nativeStartPage is static and has only the document handle to find
     * its list by. The concurrent map lets documents on different threads add and remove their own
     * entries.
     */
    private static final Map<Long, List<Rectangle>> pages = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeCreateDocument() {
        long handle = nextHandle.getAndIncrement();
        pages.put(handle, new ArrayList<>());
        return handle;
    }

    /**
     * Records the page size; the handle it returns is the page canvas's: a fresh canvas of the
     * graphics shadow, so that finishing the page releases that canvas and no other.
     */
    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        // Only width and height are kept; the content rectangle given by left, top, right and
        // bottom is ignored. A 595 by 842 page is stored as Rectangle(595, 842).
        pages.get(document).add(new Rectangle(width, height));
        return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster", ClassParameter.from(long.class, 0L));
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) {
        Document pdf = new Document();
        PdfWriter writer = PdfWriter.getInstance(pdf, out);
        writer.setCloseStream(false); // as on a device, the caller closes its stream
        for (Rectangle size : pages.get(document)) {
            pdf.setPageSize(size);
            // The first size opens the document, because OpenPDF takes the first page's size at
            // open. Each later size is set before newPage, so it applies to the page that follows.
            if (pdf.isOpen()) pdf.newPage(); else pdf.open();
            // OpenPDF drops pages with nothing on them. Marking each page non-empty keeps one PDF
            // page per recorded page even though nothing is drawn.
            writer.setPageEmpty(false);
        }
        pdf.close();
    }

    @Implementation
    protected void nativeClose(long document) {
        // Removing the entry frees the document's page list. A handle is never handed out again,
        // because the counter only grows.
        pages.remove(document);
    }
}
