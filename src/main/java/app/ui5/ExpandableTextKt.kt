/*
 * Renders text clipped to a line limit, appending a styled label, and toggles between collapsed
 * and expanded when tapped. ExpandableText holds the toggle and measurement state. The Text's
 * onTextLayout callback detects overflow and records where to cut, which recomposes the Text with
 * a shortened string. The private buildAnnotatedString turns that state into the displayed string,
 * cutting at lastCharIndex and appending showMoreText or showLessText. The cut point comes from an
 * earlier layout pass, so the label appears only after the full text has been measured once.
 */
package app.ui5

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontStyle: FontStyle? = null,
    ellipsisStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.W500),
    textAlign: TextAlign = TextAlign.Center,
    data: ExpandableTextData
) {
  // These states are keyed on data.text, so new text resets everything to collapsed and
  // unmeasured.
  var isExpanded by remember(data.text) { mutableStateOf(false) }
  var isExpandable by remember(data.text) { mutableStateOf(false) }
  var lastCharIndex by remember(data.text) { mutableIntStateOf(0) }
  var hasExpandedVisualOverflow by remember(data.text) { mutableStateOf(false) }

  // Clicks are enabled only after a collapsed layout has overflowed.
  val cBaseModifier =
      if (isExpandable) {
        Modifier.clickable {
              isExpanded = !isExpanded
              // Clearing this makes the next expanded layout measure overflow again.
              hasExpandedVisualOverflow = false
              data.isTextExpanded?.invoke(isExpanded)
            }
            .then(modifier)
      } else modifier

  Box(modifier = cBaseModifier, contentAlignment = Alignment.TopStart) {
    Text(
        buildAnnotatedString(
            isExpandable,
            isExpanded,
            hasExpandedVisualOverflow,
            ellipsisStyle,
            lastCharIndex,
            AnnotatedStringData(data.text, data.showMoreText, data.showLessText)),
        modifier = contentModifier.fillMaxWidth().animateContentSize().align(Alignment.Center),
        style = style,
        fontStyle = fontStyle,
        textAlign = textAlign,
        maxLines = if (isExpanded) data.expandedMaxLine else data.collapsedMaxLine,
        onTextLayout = { result ->
          if (!isExpanded && result.hasVisualOverflow) {
            isExpandable = true
            // getLineEnd(collapsedMaxLine - 1) is the end of the last visible line. For example, a
            // line end of 120 with a five-character label gives lastCharIndex 115, which leaves
            // room for the label.
            if (result.lineCount >= data.collapsedMaxLine) {
              val endIndex = result.getLineEnd(data.collapsedMaxLine - 1)
              lastCharIndex = endIndex - data.showMoreText.length
            }
          }
          if (isExpanded && !hasExpandedVisualOverflow) {
            hasExpandedVisualOverflow = result.hasVisualOverflow
            if (hasExpandedVisualOverflow) {
              val endIndex = result.getLineEnd(data.expandedMaxLine - 1)
              lastCharIndex = endIndex - data.showLessText.length
            }
          }
        })
  }
}

private fun buildAnnotatedString(
    isExpandable: Boolean,
    isExpanded: Boolean,
    hasExpandedVisualOverflow: Boolean,
    ellipsisStyle: SpanStyle,
    lastCharIndex: Int,
    data: AnnotatedStringData
) = buildAnnotatedString {
  // A negative cut point means the label is longer than the visible text, so the full text is
  // shown without a label.
  if (lastCharIndex < 0) {
    append(data.text)
  } else {
    if (!isExpandable) {
      append(data.text)
    } else {
      if (!isExpanded) {
        // Trailing whitespace and dots are trimmed before the label. For example, "ends here. "
        // becomes "ends here". If no other character remains, indexOfLast returns -1 and nothing
        // is kept.
        val summaryData = data.text.substring(0, lastCharIndex)

        val index =
            summaryData.indexOfLast { !(it.isWhitespace() || it == '.') } // remove dot "." or spaces
        val substring = summaryData.substring(0, index + 1)

        // Adding text that will be shown when collapsed
        append(substring)

        // Styling text that will be appended with collapsed text
        withStyle(style = ellipsisStyle) { append(data.showMoreText) }
      } else {
        // when result.hasVisualOverflow == true the expanded text has to be cut at lastCharIndex,
        // because in this case data.text is visually larger than expandedMaxLine
        if (hasExpandedVisualOverflow) {
          val summaryData = data.text.substring(0, lastCharIndex)

          val index =
              summaryData.indexOfLast { !(it.isWhitespace() || it == '.') } // remove dot "." or
          // spaces
          val substring = summaryData.substring(0, index + 1)

          // Adding text that will be shown when expanded
          append(substring)

          // Styling text that will be appended with expanded text
          withStyle(style = ellipsisStyle) { append(data.showLessText) }
        } else {
          // Adding text that will be shown when expanded
          append(data.text)
          // With no overflow, the whole text fits within expandedMaxLine, so the label follows it
          // directly.
          withStyle(style = ellipsisStyle) { append(data.showLessText) }
        }
      }
    }
  }
}
