package text

import F1.k_2
import V0.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.text.HtmlCompat
import u1.D_2
import u1.d_2
import z1.A_2
import z1.F_2

/**
 * The plain text is appended first so that each span's start and end offsets point at the same
 * characters in the result.
 */
fun Spanned.toAnnotatedString(): d_2 = d_2.a_2().apply {
  append(this@toAnnotatedString.toString())
  // Spans of every type are fetched, but only bold/italic style, underline and foreground colour
  // are carried over. Any other span, or a StyleSpan with another style, adds nothing.
  this@toAnnotatedString.getSpans(0, this@toAnnotatedString.length, Any::class.java).forEach { span ->
    val start = this@toAnnotatedString.getSpanStart(span)
    val end = this@toAnnotatedString.getSpanEnd(span)
    when (span) {
      is StyleSpan -> when (span.style) {
        Typeface.BOLD -> addStyle(D_2(fontWeight = F_2.Bold), start, end)
        Typeface.ITALIC -> addStyle(D_2(fontStyle = A_2.Italic), start, end)
        Typeface.BOLD_ITALIC -> addStyle(
          D_2(fontWeight = F_2.Bold, fontStyle = A_2.Italic),
          start,
          end,
        )
      }
      is UnderlineSpan -> addStyle(D_2(textDecoration = k_2.Underline), start, end)
      is ForegroundColorSpan -> addStyle(D_2(color = Color(span.foregroundColor)), start, end)
    }
  }
}.toAnnotatedString()

/**
 * Extension function to convert a string to [Spanned]
 */
fun String.wrapHtml(): Spanned {
  return HtmlCompat.fromHtml(
    this,
    HtmlCompat.FROM_HTML_MODE_COMPACT,
  )
}
