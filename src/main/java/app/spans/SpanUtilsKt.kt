/*
 * Applies click or colour spans to the first occurrence of a substring within a
 * SpannableStringBuilder. The span is skipped silently when the substring is absent.
 */
package app.spans

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/**
 * When spanText is absent, start is -1 and end is its length minus one. For example, "abc" gives
 * (-1, 2), so callers must check start before using the pair.
 */
fun getSpanCoordinates(text: String, spanText: String): Pair<Int, Int> {
    val start = text.indexOf(spanText)
    val end = spanText.length + start

    return Pair(start, end)
}

fun SpannableStringBuilder.setClickSpan(
    clickableSpan: ClickableSpan,
    text: String,
    spanText: String
) {
    val (start, end) = getSpanCoordinates(text, spanText)
    if (start < 0) return
    this.setSpan(clickableSpan, start, end, 0)
}

fun SpannableStringBuilder.setForegroundSpan(
    context:Context,
    color: Int,
    text: String,
    spanText: String
) {
    val (start, end) = getSpanCoordinates(text, spanText)
    if (start < 0) return
    this.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, 0)
}
