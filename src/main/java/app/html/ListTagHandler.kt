/*
 * Renders ul, ol and li tags as indented spans on the output text. A stack holds one item-span
 * object per open list, so its size is the current nesting depth. Each li opening drops that
 * object as a zero-width marker, and its closing replaces the marker with margin and bullet spans
 * over the item's text. Ordered lists also append a running number as each item opens.
 */
package app.html

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import java.util.Stack
import org.xml.sax.XMLReader

/**
 * Adds support for ordered and unordered <ul> and <ol> tags (and their direct <li> childrens)
 */
@Suppress("DEPRECATION")
internal abstract class ListTagHandler : Html.TagHandler {

    companion object {
        private val LEADING_MARGIN = 20
        private val FIRST_LEVEL_BULLET_LEADING_MARGIN = 10
        /**
         * Shared first-level bullet, used only to read its leading margin when computing deeper
         * unordered offsets.
         */
        private val bulletSpan = BulletSpan(FIRST_LEVEL_BULLET_LEADING_MARGIN)
    }

    private val items: Stack<ListItemSpan> = Stack()

    private abstract class ListItemSpan {

        // Returns the last ListItemSpan reported over the whole text, or null when there is none.
        private fun findItemSpan(text: Spanned): ListItemSpan? {
            return text.getSpans(
                0,
                text.length,
                ListItemSpan::class.java
            ).takeIf { it.isNotEmpty() }?.run { get(size - 1) }
        }

        fun closeItem(text: Editable, indentation: Int) {
            // Ending the item on a newline keeps its spans covering whole paragraphs, which
            // leading-margin and bullet spans work on.
            if (text.isNotEmpty() && text[text.length - 1] != '\n')
                text.append("\n")

            val replaces = getReplaces(text, indentation)
            val len = text.length
            val obj = findItemSpan(text)
            val where = text.getSpanStart(obj)
            text.removeSpan(obj)

            if (where != len) {
                for (replace in replaces)
                    text.setSpan(replace, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        open fun openItem(text: Editable) {
            if (text.isNotEmpty() && text[text.length - 1] != '\n')
                text.append("\n")

            val len = text.length
            // Setting the same object again moves its marker, so one instance serves every item of
            // its list.
            text.setSpan(this, len, len, Spanned.SPAN_MARK_MARK)
        }

        protected abstract fun getReplaces(text: Editable?, indentation: Int): Array<Any>
    }

    private class UnorderedItemSpan : ListItemSpan() {
        override fun getReplaces(text: Editable?, indentation: Int): Array<Any> {
            var leadMargin = FIRST_LEVEL_BULLET_LEADING_MARGIN

            // Worked values: depth 1 gives margin 0 and BulletSpan(10); depth 2 gives margin 20
            // and a bullet gap of 10 minus the shared bullet's margin; depth 3 gives margin 40 and
            // subtracts a further 20 from the gap.
            if (indentation > 1) {
                val firstLevelMargin = bulletSpan.getLeadingMargin(true)
                leadMargin -= firstLevelMargin
                if (indentation > 2) {
                    leadMargin -= (indentation - 2) * (LEADING_MARGIN)
                }
            }
            return arrayOf(
                LeadingMarginSpan.Standard((indentation - 1) * LEADING_MARGIN),
                BulletSpan(leadMargin)
            )
        }
    }

    private class OrderedItemSpan(private var counter: Int = 1) : ListItemSpan() {

        override fun getReplaces(text: Editable?, indentation: Int): Array<Any> {
            var leadMargin = (indentation - 1) * LEADING_MARGIN

            // Depth 1 gives 0, depth 2 gives 20, and deeper levels stay at 20, as depth 4 works
            // out to 60 - 40.
            if (indentation > 2) leadMargin -= (indentation - 2) * (LEADING_MARGIN)

            return arrayOf(LeadingMarginSpan.Standard(leadMargin))
        }

        override fun openItem(text: Editable) {
            super.openItem(text)
            // The number is appended after the marker is placed, so it falls inside the item's
            // span; each ol starts a fresh counter at 1.
            text.append(counter++.toString()).append(". ")
        }
    }

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        when {
            "ul".equals(tag, true) -> if (opening) items.push(UnorderedItemSpan())
            else items.pop()

            "ol".equals(tag, true) -> if (opening) items.push(OrderedItemSpan())
            else items.pop()

            "li".equals(tag, true) -> if (opening) items.peek().openItem(output)
            else items.peek().closeItem(output, items.size)
        }
    }
}
