/*
 * Turns <hl> tags in parsed HTML into RoundedBackgroundSpan highlights and passes every other tag
 * on to the list handling it extends. The opening tag reads the element's attributes into a field
 * and drops a zero-width marker span. The closing tag finds the newest marker and stretches it
 * over the text appended since.
 */
package app.html

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import app.span.RoundedBackgroundSpan
import org.xml.sax.XMLReader

/**
 * Handles the <hl> tag just like ListTagHandler.
 * Attribute format:
 * <hl bgColor="#000000" textColor="#FFFFFF" cornerRadius="0.0">TEXT</hl>
 */
internal abstract class HighlightTagHandler : ListTagHandler() {

    companion object {}

    private var attributes: Map<String, Any> = emptyMap()

    /**
     * Walks the spans from last to first and returns the newest one still flagged SPAN_MARK_MARK,
     * so a closing tag pairs with the most recent unclosed opening.
     */
    private fun findSpan(text: Editable, kind: Class<*>): Any? {
        val spans = text.getSpans(0, text.length, kind)
        for (i in spans.size downTo 1)
            if (text.getSpanFlags(spans[i - 1]) == Spannable.SPAN_MARK_MARK)
                return spans[i - 1]
        return null
    }

    private fun applyHighlight(opening: Boolean, output: Editable) {
        val len = output.length
        val bgColor = (attributes["bgcolor"] ?: "#000000").toString()
        val textColor = (attributes["textcolor"] ?: "#FFFFFF").toString()
        // Missing colors fall back to a black background and white text; a missing or non-numeric
        // radius becomes 10f, so cornerradius="abc" gives 10f.
        val radius = (attributes["cornerradius"]?.toString()?.toFloatOrNull() ?: 10f)

        // The opening tag leaves a zero-width marker; the closing tag re-places it as a span over the
        // text appended in between.
        if (opening) {
            output.setSpan(
                RoundedBackgroundSpan(Color.parseColor(bgColor), Color.parseColor(textColor), radius),
                len, len, Spannable.SPAN_MARK_MARK
            )
        } else {
            val obj = findSpan(output, RoundedBackgroundSpan::class.java)
            val where = output.getSpanStart(obj)
            output.removeSpan(obj)

            // An empty highlight, with nothing appended since the marker, gets no span at all.
            if (where != len) {
                output.setSpan(
                    obj,
                    where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        when (tag) {
            "hl" -> {
                if (opening) {
                    // Attributes are read only on the opening tag; the closing call reuses
                    // whatever this field still holds.
                    attributes = HtmlAttributesReader.processAttributes(xmlReader)
                }
                applyHighlight(opening, output)
            }
            else -> super.handleTag(opening, tag, output, xmlReader)
        }
    }
}
