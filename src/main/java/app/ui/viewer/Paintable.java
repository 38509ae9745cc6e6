/*
 * Contract for something drawn onto a Canvas that reports its dimensions, size and readiness.
 */
package app.ui.viewer;

import android.graphics.Canvas;

public interface Paintable {
    void draw(Canvas canvas);

    int getHeight();

    long getSize();

    int getWidth();

    boolean isReady();
}
