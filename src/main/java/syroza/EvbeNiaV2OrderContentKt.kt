/*
 * Shows an address banner row: the address text on the left and a square navigate button on the
 * right, placed with ConstraintLayout so the text takes whatever width the button leaves. The
 * screen's state comes only from vm, and this composable keeps none of its own. The only output is
 * an event sent through uiEventsHandler when the button is tapped. A hand animation is drawn over
 * the button while vm asks for it.
 */
package syroza

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.orderflow.waypointmap.EvbeNiaVM
import app.theme.ColorPalette as AppColors
import allera.setTestResourceId
import allera.toColor
import fare.AnimateHandClick

@Composable
internal fun EvbeNiaV2OrderContent(
    vm: EvbeNiaVM.AddressVM,
    uiEventsHandler: UiEventsHandler<EvbeNiaEvent>,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColors.GRAY_FCFCFD.toColor())
    ) {
        // Title and button constrain to each other's edges (title end to button start, button
        // start to title end), so they form a horizontal chain between the parent's edges.
        val (title, button) = createRefs()
        // A null addressTxt is shown as an empty string, so the row still lays out with the button
        // in place.
        Text(
            text = vm.addressTxt ?: "",
            modifier = Modifier.constrainAs(title) {
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom
                )
                // A bias of 0 keeps the text at the start side, and it spans from 16dp after the
                // parent's start to 10dp before the button.
                linkTo(
                    start = parent.start,
                    end = button.start,
                    startMargin = 16.dp,
                    endMargin = 10.dp,
                    bias = 0F
                )
                // Width and height come from the constraints, not from the text itself, so text
                // longer than three 24sp lines ends with an ellipsis instead of pushing the
                // button.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            color = AppColors.BLACK_1B2531.toColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            lineHeight = 24.sp,
            maxLines = 3

        )
        // The button is a fixed 50 by 72dp box with a 12dp rounded fill and a matching border, and
        // UI tests find it by the "btn_navigate" test id.
        Box(
            modifier = Modifier
                .setTestResourceId("btn_navigate")
                .constrainAs(button) {
                    linkTo(
                        top = parent.top,
                        bottom = parent.bottom
                    )
                    // A bias of 1 keeps the button at the end side, 16dp from the parent's end.
                    linkTo(
                        start = title.end,
                        end = parent.end,
                        bias = 1F,
                        startMargin = 10.dp,
                        endMargin = 16.dp
                    )
                }
                .height(72.dp)
                .width(50.dp)
                .background(
                    color_EBF4FF.toColor(),
                    RoundedCornerShape(12.dp)
                )
                .border(
                    1.dp,
                    color_0A57FF.toColor(),
                    RoundedCornerShape(12.dp)
                )
                .clickable {
                    // Each tap sends one BannerDismissed event, and the handler decides what
                    // happens next.
                    uiEventsHandler.emit(EvbeNiaEvent.BannerDismissed)
                },
            contentAlignment = Alignment.Center
        ) {
            // The 32dp icon is centred by the Box's contentAlignment.
            Image(
                painter = painterResource(
                    DrawableResources.ic_navigate_filled
                ),
                contentDescription = "",
                modifier = Modifier
                    .height(32.dp)
                    .width(32.dp)
            )
            // Hand animation hinting at the navigate button
            if (vm.showNavigationBtnAsstAmin) {
                // Box stacks its children, so the animation is drawn over the icon, and it stays
                // only while the flag is true.
                AnimateHandClick(
                    Modifier
                )
            }
        }
    }
}
