/*
 * Shows HTML-derived text with coloured, underlined, tappable links. The URLSpans of the converted
 * Spanned become styles and "URL" annotations on an AnnotatedString, and the stored text layout
 * maps each tap back to a character offset and its annotation.
 */
package ui.commoncomposeviews

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun HtmlTextWithDecoratedLinks(
    htmlText: String,
    textStyle: TextStyle,
    linkColor: Color,
    onLinkClick: (link: String, storyId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on htmlText, so the conversion reruns only when the input string changes.
    val htmlSpanned: Spanned = remember(htmlText) { htmlText.formatAsHtml() }
    // Rebuilt only when the Spanned changes; the same instance also keys the pointerInput below.
    val annotatedString = remember(htmlSpanned) {
        buildAnnotatedString {
            val spannableBlock = SpannableString(htmlSpanned)
            val urlSpans = spannableBlock.getSpans(
                0,
                spannableBlock.length,
                URLSpan::class.java
            )

            // The plain text is appended first at offset zero, so each URLSpan's start and end can
            // be reused unchanged as AnnotatedString indices.
            append(spannableBlock.toString())
            urlSpans.forEach { span ->
                val start = spannableBlock.getSpanStart(span)
                val end = spannableBlock.getSpanEnd(span)
                val url = span.url
                // The visible link text, e.g. "here" for a span from 10 to 14, is paired with the
                // URL.
                val storyTitle = spannableBlock.subSequence(start, end).toString()

                addStyle(
                    style = SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                )
                // Annotation carries "url|title" so the tap handler can recover both
                addStringAnnotation(
                    tag = "URL",
                    annotation = "$url|$storyTitle",
                    start = start,
                    end = end
                )
            }
        }
    }

    // Null until the first layout pass, so taps before then are ignored.
    var layoutRes by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    BasicText(
        annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(annotatedString, onLinkClick) {
                // The gesture block restarts when annotatedString or onLinkClick changes, so it
                // never calls a stale callback.
                detectTapGestures { pos ->
                    layoutRes?.let { textLayoutResult: TextLayoutResult ->
                        val index = textLayoutResult.getOffsetForPosition(position = pos)
                        // Only the first URL annotation covering the tapped offset is used, e.g. a
                        // tap at offset 11 falls within 10 to 14.
                        annotatedString.getStringAnnotations(
                            tag = "URL", index, index
                        )
                            .firstOrNull()
                            ?.let { annotation ->
                                val (url, title) = annotation.item.split("|", limit = 2)
                                // Limit 2 yields the url, then the title with any bar inside it
                                // kept intact.
                                onLinkClick(url, title)
                            }
                    }
                }
            },
        style = textStyle,
        onTextLayout = { layoutRes = it }
    )
}
