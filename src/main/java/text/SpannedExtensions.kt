/*
 * Converts Android Spanned text into a Compose AnnotatedString. The plain text is copied first,
 * then each span is mapped to a SpanStyle over the same range: bold, italic, bold-italic,
 * underline and foreground colour. Other span types and other StyleSpan values add nothing.
 * wrapHtml parses an HTML string into such a Spanned.
 */
package text

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.text.HtmlCompat
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

fun Spanned.toAnnotatedString(): AnnotatedString = AnnotatedString.Builder().apply {
  append(this@toAnnotatedString.toString())
  // Because the whole text was appended first, span offsets from the source line up with positions
  // in the builder.
  this@toAnnotatedString.getSpans(0, this@toAnnotatedString.length, Any::class.java).forEach { span ->
    val start = this@toAnnotatedString.getSpanStart(span)
    val end = this@toAnnotatedString.getSpanEnd(span)
    when (span) {
      is StyleSpan -> when (span.style) {
        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
        Typeface.BOLD_ITALIC -> addStyle(
          SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
          start,
          end,
        )
      }
      is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
      is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
    }
  }
}.toAnnotatedString()

/**
 * Extension function to convert a string to [Spanned]
 */
fun String.wrapHtml(): Spanned {
  // Compact mode separates block-level elements with a single line break instead of a blank line.
  return HtmlCompat.fromHtml(
    this,
    HtmlCompat.FROM_HTML_MODE_COMPACT,
  )
}
