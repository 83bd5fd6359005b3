/*
 * Declares a GradientDrawable subclass whose setColor override only delegates to the parent.
 */
package in.porter.kmputils.instrumentation.viewpagerindicator;

import android.graphics.drawable.GradientDrawable;

public final class DotsGradientDrawable extends GradientDrawable {

    @Override
    public void setColor(int color) {
        super.setColor(color);
    }
}
