/*
 * Draws a money amount as a single Text in which the optional prefix, currency symbol and whole
 * part use one style and the fractional part uses another. An AnnotatedString carries both spans
 * inside one paragraph style, and the result goes to Text with the caller's modifier and
 * alignment.
 */
package wallet.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import money.display.DisplayAmount

@Composable
fun CurrencyText(
    modifier: Modifier = Modifier,
    displayAmount: DisplayAmount,
    text: String,
    textStyle: TextStyle,
    fractionalPartStyle: TextStyle,
    color: Color,
    textAlign: TextAlign? = null
) {

    val annotatedString = buildAnnotatedString {
        // Only lineHeight is taken from textStyle, so both spans share the main style's line
        // height even when the fraction font is smaller. The pop() at the end closes this
        // paragraph style.
        pushStyle(ParagraphStyle(lineHeight = textStyle.lineHeight))

        withStyle(
            SpanStyle(
                color = color,
                fontSize = textStyle.fontSize,
                fontWeight = textStyle.fontWeight,
                fontFamily = textStyle.fontFamily,
            )
        ) {
            append(text)
            // The prefix and symbol join with no separator, so text "Balance " with symbol "$" and
            // whole part "12" reads "Balance $12".
            append(displayAmount.currencySymbol + displayAmount.wholeNumber)
        }

        withStyle(
            SpanStyle(
                color = color,
                fontSize = fractionalPartStyle.fontSize,
                fontWeight = fractionalPartStyle.fontWeight,
                fontFamily = fractionalPartStyle.fontFamily,
            )
        ) {
            // A literal dot is always added before the fraction, so fraction "50" renders as ".50"
            // in the smaller style.
            append("." + displayAmount.fraction)
        }

        pop()
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        textAlign = textAlign,
    )
}
