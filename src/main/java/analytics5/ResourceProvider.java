/*
 * Abstraction over Android resource lookups and visibility mapping, so callers can fetch
 * drawables, colors, strings and dimensions without holding a Context.
 */
package analytics5;

import android.graphics.drawable.Drawable;

public interface ResourceProvider {
  Drawable getDrawable(int resId);
  int getColor(int colorId);
  String getString(int resourceId);
  String getFormattedString(int resourceId, Object... args);
  String getFormattedString(int resourceId, int value);
  int getVisibility(boolean shouldShow);
  float getDimen(int resId);
}
