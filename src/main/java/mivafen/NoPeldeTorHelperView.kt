/*
 * Shows a grey message followed by a blue tappable phrase on a light background, and calls the
 * supplied callback only when a tap lands on that phrase. The phrase is marked with a string
 * annotation, and the click handler looks up that annotation at the tapped character offset. With
 * a null view model, the background box is drawn empty.
 */
package mivafen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import app.elvirex.CancelElviRexVM

@Composable
fun NoPeldeTorHelperView(
    modifier: Modifier,
    vm: CancelElviRexVM?,
    onclick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(ColorPalette.WHITE_F1F5F9.toColor())
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        vm?.let {
            val clickableText = buildAnnotatedString {
                // This explicit grey span overrides the blue base TextStyle for the message. The
                // click-here text has no span, so it falls back to that blue base style.
                withStyle(
                    SpanStyle(
                        color = ColorPalette.GREY_62728D.toColor(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(resId = FontResources.ppmori_regular)),
                    ),
                ) {
                    append(
                        "${vm.cancelPodMessage}, ",
                    )
                }
                // Reading the length before appending gives the phrase's start offset. For
                // example, a 20-character message plus ", " gives 22, so the annotation covers
                // offsets 22 up to the new length.
                val startIndex = length
                append(vm.clickHereText)
                // Mark the click-here text so taps on it can be detected
                addStringAnnotation(
                    tag = "clickable",
                    annotation = "click_here",
                    start = startIndex,
                    end = length
                )
            }

            val textStyle = TextStyle(
                color = ColorPalette.BLUE_0A57FF.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 17.sp,
            )

            ClickableText(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .setTestResourceId(
                        tag = "cancel_pod_click_here"
                    ),
                text = clickableText,
                onClick = {
                    clickableText.getStringAnnotations("clickable", it, it)
                        .firstOrNull()
                        ?.let {
                            // This is reached only when the tapped offset lies inside the
                            // annotated click-here range. Taps on the message text find no
                            // annotation and are ignored.
                            onclick()
                        }
                },
                style = textStyle,
            )
        }
    }
}
