/*
 * Shows a full-width delivery-address card with a 60dp Lottie icon on the left and a small gray
 * title stacked above a darker address on its right; ConstraintLayout places them against each
 * other.
 */
package syroza

import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.RawResources
import app.theme.GRAY_707582
import app.ui6.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import allera.toColor
import ui.commoncomposeviews.LottieComposeView

/**
 * Doorstep Address View
 */
@Composable
fun DoorstepAddressView(title: String, address: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its settings are applied before the full width,
    // background and padding set here.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color_F6F5FA.toColor())
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Each of the three references is bound by exactly one constrainAs below.
        val (iconRef, titleRef, addressRef) = createRefs()

        LottieComposeView(
            modifier = Modifier
                .constrainAs(iconRef) {
                    // Linking to both parent edges centers the icon vertically in the card.
                    linkTo(top = parent.top, bottom = parent.bottom)
                    linkTo(start = parent.start, end = titleRef.start, bias = 0f)
                }
                .height(60.dp)
                .width(60.dp),
            rawRes = RawResources.doorstep_delivery
        )

        Text(
            text = title,
            color = GRAY_707582.toColor(),
            fontSize = 12.sp,
            modifier = Modifier.constrainAs(titleRef) {
                // The title and address link to each other and to the parent's top and bottom,
                // forming a vertical chain that centers the pair.
                linkTo(top = parent.top, bottom = addressRef.top)
                // fillToConstraints sizes the text to the space between the icon plus 16dp and the
                // parent end, so long titles wrap instead of overlapping.
                width = Dimension.fillToConstraints
                linkTo(start = iconRef.end, end = parent.end, startMargin = 16.dp, bias = 0f)
            }
        )

        // Only the address is capped, at two lines with an ellipsis; the title has no line limit.
        Text(
            text = address,
            color = AppColors.black1.toColor(),
            fontSize = 14.sp,
            modifier = Modifier.constrainAs(addressRef) {
                linkTo(top = titleRef.bottom, bottom = parent.bottom)
                width = Dimension.fillToConstraints
                linkTo(start = iconRef.end, end = parent.end, startMargin = 16.dp, bias = 0f)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
