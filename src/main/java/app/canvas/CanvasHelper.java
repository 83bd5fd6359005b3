/*
 * Forwards an alpha layer save with the given bounds to Canvas.saveLayerAlpha and returns the save
 * count it reports.
 */
package app.canvas;

import android.graphics.Canvas;

public class CanvasHelper {
  public static int saveLayerAlpha(Canvas canvas, float l, float t, float r, float b, int alpha) {
    return canvas.saveLayerAlpha(l, t, r, b, alpha);
  }
}
