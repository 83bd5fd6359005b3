/*
 * Lets card code read the compat padding flag and set the background and shadow padding.
 */
package cardview;

import android.graphics.drawable.Drawable;

public interface CardViewDelegate {
    boolean isCompatPaddingEnabled();

    void setBackgroundDrawable(Drawable background);

    void setShadowPadding(int left, int top, int right, int bottom);
}
