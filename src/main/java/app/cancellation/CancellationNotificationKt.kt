/*
 * Shows a cancellation notice bottom sheet built from a model: an illustration, a title, a reason
 * card and a call-to-action button, stacked top to bottom in a ConstraintLayout. The sheet view
 * reads the title, reason and button text and color from the model, and hands the reason card to
 * the body composable. That composable adds a description line only for the reason variant that
 * carries one. Pressing the button emits CtaClicked through the supplied handler, and neither
 * composable keeps state of its own.
 */
package app.cancellation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import cancellationnotification.CancellationNotificationBottomSheetModel
import cancellationnotification.CancellationNotificationBottomSheetModel.CancellationReason
import cancellationnotification.CancellationNotificationBottomSheetModel.CancellationReason.WithDescription as CancellationReasonWithDescription

@Composable
internal fun CancellationNotificationBottomSheetView(
    vm: CancellationNotificationBottomSheetModel,
    uiEventsHandler: UiEventsHandler<CancellationEvent>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so anything it adds is applied outside the clip. Only the
    // top corners are rounded, so the sheet meets the bottom edge squarely.
    ConstraintLayout(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
    ) {
        // Four references form a vertical chain: illustration, title, reason, button. Each item's
        // top is linked to the bottom of the one before it, so reordering items means relinking
        // them.
        val (illustration, title) = createRefs()
        val (reason, ctaButton) = createRefs()

        Image(
            painter = painterResource(id = DrawableResources.cancellation_illustration),
            contentDescription = "cancellation_illustration",
            modifier = Modifier
                .height(48.dp)
                .constrainAs(illustration) {
                    // Linking start and end to the parent without a bias centers the item
                    // horizontally.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                    )
                    top.linkTo(parent.top, margin = 20.dp)
                },
        )
        Text(
            text =vm.title,
            modifier = Modifier.constrainAs(title) {
                linkTo(
                    start = parent.start,
                    end = parent.end,
                )
                top.linkTo(illustration.bottom, margin = 12.dp)
            },
            color = colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,

            )
        CancellationReasonBody(
            modifier = Modifier.constrainAs(reason) {
                linkTo(start = parent.start, end = parent.end)
                top.linkTo(title.bottom, margin = 16.dp)
            },
            reason = vm.reason
        )
        // The click only emits an event; whatever the handler does with CtaClicked decides what
        // happens next.
        Button(
            onClick = {
                uiEventsHandler.emit(CancellationEvent.CtaClicked)
            },
            modifier = Modifier
                .constrainAs(ctaButton) {
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                    )
                    // There is no margin here. The gap comes from the padding(16.dp) applied after
                    // constrainAs, which insets the button on every side.
                    top.linkTo(reason.bottom,)

                    // The constrained width spans the parent, and the padding then insets it by
                    // 16dp per side. Because height(44.dp) comes after the padding, the button
                    // itself is 44dp tall and its slot is 76dp.
                    width = Dimension.matchParent
                }
                .padding(16.dp)
                .height(44.dp),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, Color(android.graphics.Color.parseColor(vm.ctaButton.bgColor))),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color(android.graphics.Color.parseColor(vm.ctaButton.bgColor)),
                disabledContentColor = colorResource(id = ColorResources.onboarding_disabled_black_color)
            ),
        ) {
            // The label is always white, whatever bgColor the model supplies.
            Text(
                text = vm.ctaButton.text,
                fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Composable
internal fun CancellationReasonBody(
    modifier: Modifier = Modifier,
    reason: CancellationReason
) {
    // The first padding sits outside the clip, so the 16dp side margins stay uncolored. The second
    // padding gives 12dp of space inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = ColorResources.onboarding_secondary_white_color))
            .border(1.dp, Color(android.graphics.Color.parseColor("#1F4E525B")), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = reason.title,
            color = colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Only the WithDescription variant adds a second line; any other reason shows its title
        // alone.
        if(reason is CancellationReasonWithDescription) {
            Text(
                text = reason.description,
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(id = ColorResources.onboarding_primary_black_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
