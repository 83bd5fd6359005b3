/*
 * Appends a space and an asterisk to a string; only the asterisk part gets the given style, so
 * "Name" becomes "Name *".
 */
package onboarding.compose.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

fun String.addMandatoryMark(style: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(this@addMandatoryMark)
    withStyle(style) {
        append(" *")
    }
}
