/*
 * Renders a header as full-width, centered 16sp text built from an HTML string, so its markup
 * drives the styling.
 */
package onboarding.bgv2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.compose.material.Text
import text.toAnnotatedString

@Composable
fun HeaderText(text: String) = Text(
    text = buildAnnotatedString {
        // FROM_HTML_MODE_LEGACY puts blank lines between block elements such as paragraphs, so the
        // spacing follows the markup.
        append(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString())
    },
    modifier = Modifier.fillMaxWidth(),
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
)
