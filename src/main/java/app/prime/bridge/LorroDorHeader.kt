/*
 * Builds a header from view-model text and status. It is a gradient block laid out with
 * ConstraintLayout, followed by a yellow information strip. The gradient block holds a back arrow,
 * a centered label, an underline, a status icon with its text, and a video call-to-action. Tapping
 * the arrow emits PrimeUiEventFirst through uiEventsHandler, and the same handler is passed into
 * PrimeVideoCTA. The view model is only read here, so what is shown follows its current values on
 * each recomposition.
 */
package app.prime.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.prime.model.PrimeStatus
import app.brivarel.LorroDorVM as LorroDor
import app.theme.ColorPalette
import app.ui.PrimeUnderline
import allera.gradientBackground
import allera.toColor

/**
 * The caller's modifier is applied only to the outer Column; every inner element starts from a
 * fresh Modifier, so caller padding or sizing never reaches the gradient's own insets.
 */
@Composable
fun LorroDorHeader(
    vm: LorroDor,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<PrimeUiEvent>
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The gradient comes first in the chain, so it is drawn behind both the padding and the
        // status bar inset, while the content is pushed below the status bar and inset by 16dp and
        // 12dp.
        ConstraintLayout(
            modifier = Modifier
                .gradientBackground(
                    listOf(
                        ColorPalette.BLUE_001B93.toColor(),
                        ColorPalette.PURPLE_4C0098.toColor()
                    ),
                    angle = 279f
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .statusBarsPadding()
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            // These references are linked to each other inside constrainAs blocks, so an element
            // can anchor to one declared later in the code, as the icon does to statusText.
            val (back, label, underline, icon, statusText, video) = createRefs()

            Image(
                painter = painterResource(id = DrawableResources.arrow_left),
                contentDescription = "back button",
                modifier = Modifier
                    .constrainAs(back){
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clickable {
                        uiEventsHandler.emit(PrimeUiEvent.PrimeUiEventFirst)
                    })

            Text(
                modifier = Modifier.constrainAs(label) {
                    // Linking start and end to both parent edges centers the label horizontally,
                    // just below the back arrow.
                    top.linkTo(back.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = vm.primeLabel,
                color = ColorPalette.WHITE_FCFCFC.toColor(),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                letterSpacing = 2.sp, textAlign = TextAlign.Center, lineHeight = 26.sp,
            )

            // The padding sits before constrainAs, so the underline keeps 8dp above and 12dp below
            // it. With fillToConstraints, its width matches the label's width exactly.
            PrimeUnderline(
                Modifier.padding(top = 8.dp, bottom = 12.dp).constrainAs(underline) {
                    top.linkTo(label.bottom)
                    start.linkTo(label.start)
                    end.linkTo(label.end)
                    width = Dimension.fillToConstraints
                }
            )

            // The icon and statusText link to each other's edges between the underline's start and
            // end, forming a horizontal chain within the label's width. The top and bottom links
            // center the icon vertically on the text, and the trailing 8dp padding separates the
            // two.
            Image(
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(statusText.top)
                    start.linkTo(underline.start)
                    end.linkTo(statusText.start)
                    bottom.linkTo(statusText.bottom)
                }.padding(end = 8.dp),
                painter = if (vm.primeStatus == PrimeStatus.PRIME) painterResource(id = DrawableResources.ic_prime_thumbs_up) else painterResource(id = DrawableResources.ic_prime_thumbs_down),
                contentDescription = "prime status icon",
            )

            Text(
                modifier = Modifier.constrainAs(statusText) {
                    top.linkTo(underline.bottom)
                    start.linkTo(icon.end)
                    end.linkTo(underline.end)
                },
                text = vm.primeStatusTxt,
                color = ColorPalette.WHITE_FFFFFF.toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                textAlign = TextAlign.Center, lineHeight = 20.sp,
            )

            // Unlike the status row, the video call-to-action is centered on the whole parent
            // rather than on the underline. Its 20dp and 16dp padding spaces it from the status
            // text and the bottom of the gradient.
            PrimeVideoCTA(
                vm.primeVideoTxt,
                Modifier
                    .constrainAs(video) {
                        top.linkTo(statusText.bottom)
                        centerHorizontallyTo(parent)

                    }.padding(top = 20.dp, bottom = 16.dp),
                uiEventsHandler
            )
        }

        // The strip sits outside the ConstraintLayout, directly below the gradient block. Because
        // the background is applied before the padding, the yellow also fills the padded area.
        Row(
            modifier = Modifier.background(ColorPalette.YELLOW_FCD95D.toColor())
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the star icon as decorative, so primeInfoTxt alone
            // carries the strip's meaning.
            Icon(
                painter = painterResource(id = DrawableResources.prime_stars),
                contentDescription = null,
                tint = ColorPalette.BLACK_2D2F34.toColor(),
                modifier = Modifier.size(20.dp)
            )
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = vm.primeInfoTxt,
                color = ColorPalette.BLACK_2D2F34.toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 20.sp
            )
        }
    }
}
