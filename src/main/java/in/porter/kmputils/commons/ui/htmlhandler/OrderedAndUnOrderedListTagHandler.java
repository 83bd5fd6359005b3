/*
 * Turns ul, ol and li tags met during Html parsing into list spans, matching tag names
 * case-insensitively. A stack of ListTag objects tracks open lists: an opening ul or ol pushes one
 * and a closing tag pops it. An opening li makes the top ListTag put itself into the text as a
 * zero-length mark. The closing li swaps that mark for the spans from getReplaces, using the stack
 * depth as the nesting level. An li outside any list, or an unmatched closing list tag, meets an
 * empty stack and throws EmptyStackException.
 */
package in.porter.kmputils.commons.ui.htmlhandler;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.Stack;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xml.sax.XMLReader;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderedAndUnOrderedListTagHandler implements Html.TagHandler {
    @NotNull
    public static final BulletSpan bulletSpan;
    @NotNull
    public final Stack<ListTag> listTags = new Stack<>();

    static {
        new Companion(null);
        bulletSpan = new BulletSpan(10);
    }

    @Override
    public void handleTag(boolean opening, @NotNull String tag, @NotNull Editable output, @NotNull XMLReader xmlReader) {
        if (StringsKt.equals("ul", tag, true)) {
            if (opening) {
                listTags.push(new Ul());
            } else {
                listTags.pop();
            }
        } else if (StringsKt.equals("ol", tag, true)) {
            if (opening) {
                // The mask has bit 0 set, so the 0 is ignored and numbering starts at 1; each ol
                // gets a fresh counter.
                listTags.push(new Ol(0, 1, null));
            } else {
                listTags.pop();
            }
        } else if (StringsKt.equals("li", tag, true)) {
            if (opening) {
                listTags.peek().openItem(output);
            } else {
                // For an item in a ul nested inside another ul, the size is 2.
                listTags.peek().closeItem(output, listTags.size());
            }
        }
    }

    public abstract static class ListTag {
        public final ListTag findLastListTag(Spanned spanned) {
            ListTag[] spans = spanned.getSpans(0, spanned.length(), ListTag.class);
            // Any ListTag instance matches, and the last array element is taken as the latest
            // mark; null when there is none.
            return spans.length == 0 ? null : spans[spans.length - 1];
        }

        /**
         * Example: with "a\n", an item opened at 2 and "b" appended, closing appends "\n" and sets
         * the replacement spans over 2 to 4.
         */
        public final void closeItem(@NotNull Editable text, int nestingLevel) {
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            Object[] replaces = getReplaces(text, nestingLevel);
            int length = text.length();
            ListTag tag = findLastListTag(text);
            int spanStart = text.getSpanStart(tag);
            text.removeSpan(tag);
            // An empty item, whose start equals the end, only loses its mark and gets no spans.
            if (spanStart != length) {
                for (Object replace : replaces) {
                    // 33 = SPAN_EXCLUSIVE_EXCLUSIVE
                    text.setSpan(replace, spanStart, length, 33);
                }
            }
        }

        public void openItem(@NotNull Editable text) {
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            int length = text.length();
            // 17 = SPAN_MARK_MARK, marks where the item starts
            text.setSpan(this, length, length, 17);
        }

        @NotNull
        public abstract Object[] getReplaces(@Nullable Editable text, int nestingLevel);
    }

    public static final class Ul extends ListTag {
        @Override
        @NotNull
        public Object[] getReplaces(@Nullable Editable text, int nestingLevel) {
            // With m as bulletSpan's leading margin, level 1 gives gap 10 and margin 0, level 2
            // gives 10 - m and 20, and level 3 gives 10 - m - 20 and 40.
            int indentation = 10;
            if (nestingLevel > 1) {
                indentation = 10 - OrderedAndUnOrderedListTagHandler.bulletSpan.getLeadingMargin(true);
                if (nestingLevel > 2) {
                    indentation -= (nestingLevel - 2) * 20;
                }
            }
            return new Object[]{new LeadingMarginSpan.Standard((nestingLevel - 1) * 20), new BulletSpan(indentation)};
        }
    }

    public static final class Ol extends ListTag {
        /**
         * The number printed for the next item; it advances by one after each item opens.
         */
        public int itemNumber;

        public Ol(int itemNumber) {
            this.itemNumber = itemNumber;
        }

        @Override
        @NotNull
        public Object[] getReplaces(@Nullable Editable text, int nestingLevel) {
            int indentation = (nestingLevel - 1) * 20;
            // Level 1 gives 0, and every deeper level works out to 20, for example 40 - 20 at
            // level 3.
            int adjusted = nestingLevel > 2 ? indentation - (nestingLevel - 2) * 20 : indentation;
            return new Object[]{new LeadingMarginSpan.Standard(adjusted)};
        }

        @Override
        public void openItem(@NotNull Editable text) {
            // The mark is set first, so the number falls inside the item's span.
            super.openItem(text);
            text.append(String.valueOf(itemNumber++)).append(". ");
        }

        // Default-argument constructor: numbering starts at 1 when bit 0 of the mask is set.
        public Ol(int itemNumber, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1 : itemNumber);
        }

        public Ol() {
            this(0, 1, null);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
