/*
 * Renders a pill-shaped call-to-action row with a play icon, the caller's text and a trailing
 * chevron, laid out left to right in a ConstraintLayout. A tap anywhere on the pill goes through
 * emitClickEvent, which sends PrimeUiEvent.PrimeUiEventThird to the supplied handler. All three
 * children share one purple tint from ColorPalette.
 */
package app.prime.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.material.Icon
import androidx.compose.material.Text
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor

@Composable
fun PrimeVideoCTA(
    ctaText: String,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<PrimeUiEvent>,
) {
    // Modifier order matters here: clip before background keeps the white fill inside the 44 dp
    // corners, and clickable before padding makes the padded area tappable too.
    ConstraintLayout(
        modifier
            .wrapContentSize()
            .clip(shape = RoundedCornerShape(44.dp))
            .background(
                color = ColorPalette.WHITE_FCFCFC.toColor()
            )
            .clickable(
                onClick = remember(uiEventsHandler) { { emitClickEvent(uiEventsHandler) } }
            )
            .padding(
                start = 12.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp,
            )

    ) {
        // The start and end links of the three references form a horizontal chain, so the icon,
        // text and chevron are positioned as one group within the parent.
        val (icon, textLayout, infoIcon) = createRefs()

        Icon(
            modifier = Modifier
                .constrainAs(icon) {
                    // Both icons centre on the text's vertical bounds, while the text itself is
                    // centred in the parent.
                    top.linkTo(textLayout.top)
                    bottom.linkTo(textLayout.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(textLayout.start)
                },
            painter = painterResource(id = DrawableResources.video_play_circle_filled),
            contentDescription = "play video icon",
            tint = ColorPalette.PURPLE_4000AD.toColor(),
        )
        Text(
            ctaText,
            modifier = Modifier
                .constrainAs(textLayout) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(icon.end)
                    end.linkTo(infoIcon.start)
                    // preferredWrapContent gives the text its natural width but lets it shrink to
                    // the space between the icons, so long text wraps instead of overlapping them.
                    width = Dimension.preferredWrapContent
                }
                .padding(horizontal = 8.dp)
            ,
            color = ColorPalette.PURPLE_4000AD.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(resId = FontResources.ppmori_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        Icon(
            painter = painterResource(id = DrawableResources.chevron_right),
            contentDescription = null,
            tint = ColorPalette.PURPLE_4000AD.toColor(),
            modifier = Modifier.constrainAs(infoIcon) {
                top.linkTo(textLayout.top)
                bottom.linkTo(textLayout.bottom)
                end.linkTo(parent.end)
                start.linkTo(textLayout.end)
            }
        )
    }
}

/**
 * Sends the same event on every tap, whatever ctaText was shown.
 */
private fun emitClickEvent(uiEventsHandler: UiEventsHandler<PrimeUiEvent>) {
    uiEventsHandler.emit(PrimeUiEvent.PrimeUiEventThird)
}
