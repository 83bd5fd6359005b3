package in.porter.kmputils.commons.ui.htmlhandler;

import android.graphics.Color;
import android.text.Editable;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.xml.sax.XMLReader;

import app.span.RoundedBackgroundSpan;
import htmlparser.HtmlAttributeParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles "hl" tags by drawing a rounded background; every other tag goes to the list handler.
 */
public abstract class HighlightTagHandler extends OrderedAndUnOrderedListTagHandler {
    /**
     * Holds the attributes of the latest opening hl tag, read when its marker span is made.
     */
    @NotNull
    public Map<String, ? extends Object> attributes = MapsKt.emptyMap();

    static {
        new HighlightTagHandler.Companion(null);
    }

    // Returns the last span of the given kind that is still a mark (flags 17, SPAN_MARK_MARK).
    public final Object findSpan(Editable editable, Class<?> kind) {
        Object[] spans = editable.getSpans(0, editable.length(), kind);
        // Walks from the end so the most recently opened mark wins; returns null when no mark is
        // open.
        for (int i = spans.length; i > 0; i--) {
            if (editable.getSpanFlags(spans[i - 1]) == 17) {
                return spans[i - 1];
            }
        }
        return null;
    }

    /**
     * Defaults are a black background, white text and radius 10. Color.parseColor throws
     * IllegalArgumentException for an unknown color string.
     */
    public final void applyHighlight(boolean opening, Editable editable) {
        int length = editable.length();
        Object bgColorAttr = attributes.get("bgcolor");
        String bgColor = (bgColorAttr == null ? "#000000" : bgColorAttr).toString();
        Object textColorAttr = attributes.get("textcolor");
        String textColor = (textColorAttr == null ? "#FFFFFF" : textColorAttr).toString();
        Object cornerRadiusAttr = attributes.get("cornerradius");
        float cornerRadius;
        Float parsedRadius;
        // "12.5" becomes 12.5, while "12px" parses to null and falls back to 10.
        if (cornerRadiusAttr != null && (parsedRadius = StringsKt.toFloatOrNull(cornerRadiusAttr.toString())) != null) {
            cornerRadius = parsedRadius;
        } else {
            cornerRadius = 10.0F;
        }
        if (opening) {
            // Mark the start position; the real span is set when the tag closes.
            editable.setSpan(new RoundedBackgroundSpan(Color.parseColor(bgColor), Color.parseColor(textColor), cornerRadius,
                    0.0F, 0.0F, 0.0F, 56, null), length, length, 17);
        } else {
            // The closing tag takes the most recent open mark and re-places it as a span covering
            // the text.
            Object span = findSpan(editable, RoundedBackgroundSpan.class);
            int spanStart = editable.getSpanStart(span);
            editable.removeSpan(span);
            // When no text lies between the tags, the mark is dropped and no highlight remains.
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            if (spanStart != length) {
                editable.setSpan(span, spanStart, length, 33);
            }
        }
    }

    @Override
    public void handleTag(boolean opening, @NotNull String tag, @NotNull Editable output, @NotNull XMLReader xmlReader) {
        if (Intrinsics.areEqual(tag, "hl")) {
            if (opening) {
                // Attributes are read only on the opening tag; closing uses whatever the last
                // opening tag set.
                attributes = HtmlAttributeParser.INSTANCE.processAttributes(xmlReader);
            }
            applyHighlight(opening, output);
        } else {
            super.handleTag(opening, tag, output, xmlReader);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
