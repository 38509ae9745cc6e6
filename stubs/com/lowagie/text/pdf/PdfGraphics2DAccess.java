// Stands in for what the R8 build of OpenPDF opened up and the served jar keeps private:
// DrawStringFunction for PdfGraphics2D.CompositeFontDrawer.DrawStringFunction (same method), and a,
// R8's accessor to PdfGraphics2D's private drawString(String, BaseFont, double, double).
package com.lowagie.text.pdf;

import java.lang.reflect.Method;

public final class PdfGraphics2DAccess {
    public interface DrawStringFunction {
        double drawString(String s, BaseFont font, double x, double y);
    }

    public static double a(PdfGraphics2D g2d, String s, BaseFont font, double x, double y) {
        try {
            Method drawString = PdfGraphics2D.class.getDeclaredMethod("drawString", String.class, BaseFont.class, double.class, double.class);
            drawString.setAccessible(true);
            // An exception thrown inside drawString comes out wrapped in IllegalStateException
            // here, unlike a direct accessor call.
            return (Double) drawString.invoke(g2d, s, font, x, y);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
