/*
 * Backs PdfRenderer's page queries with an OpenPDF reader held per processor instance. create
 * opens the reader on the descriptor's file, the count and size methods read from it, and
 * ensurePdfDestroyed closes it. Retain, release and render do nothing, so a bitmap passed to
 * renderPage keeps whatever pixels it already had.
 */
package com.welmelor.viewer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import com.lowagie.text.pdf.PdfReader;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The pdfium calls behind android.graphics.pdf.PdfRenderer (SDK 35 reaches them through
 * PdfProcessor), which Robolectric leaves unimplemented. Here the page count and page sizes (in
 * points) are read with OpenPDF; rendering a page draws nothing.
 */
@Implements(PdfProcessor.class)
public class ShadowPdfProcessor {
    private PdfReader reader;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // The reader takes the PDF through a FileInputStream over the descriptor's file
        // descriptor.
        reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
    }

    @Implementation
    protected int getNumPages() {
        return reader.getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(int index) {
        // The framework counts pages from 0 and OpenPDF from 1, hence index + 1. The size includes
        // the page's rotation, so a 595 by 842 page rotated 90 degrees reports a width of 842. The
        // int cast drops any fraction of a point.
        return (int) reader.getPageSizeWithRotation(index + 1).getWidth();
    }

    @Implementation
    protected int getPageHeight(int index) {
        return (int) reader.getPageSizeWithRotation(index + 1).getHeight();
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean renderFormFields) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        // The null check lets destroy run after a create that failed, or a second time.
        if (reader != null) reader.close();
        reader = null;
    }
}
