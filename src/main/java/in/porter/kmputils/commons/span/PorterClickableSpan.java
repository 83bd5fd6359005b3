/*
 * Base for clickable text spans that draw in the paint's link colour without an underline;
 * subclasses supply onClick.
 */
package in.porter.kmputils.commons.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class PorterClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Taking linkColor from the paint makes the span follow the text view's link colour.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

}
