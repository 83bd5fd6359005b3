/*
 * Base class for clickable spans that keeps the drawing of ClickableSpan but then turns off its
 * underline.
 */
package app.registration.text

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan: ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
