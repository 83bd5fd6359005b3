/*
 * Draws a running waiting-timer footer: a thin progress bar across the top and, beneath it, text
 * chosen by the type of the waiting-time state. The bar is brown once free waiting time is over
 * and green otherwise. When free time is over, a left label shows the billed-time text and a right
 * label shows the minute count. While free time remains, a single centered label shows the free
 * amount, and any other state shows the bar alone.
 */
package syroza

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.FontResources
import app.orderflow.waypointmap.WaitingTimeVM
import app.orderflow.waypointmap.WaitingTimeVM.FreeWaitingTimeAvailableVM
import app.orderflow.waypointmap.WaitingTimeVM.FreeWaitingTimeOverVM
import app.theme.ColorPalette
import allera.toColor

/**
 * progress goes straight to the bar, while minutes is read only in the free-time-over branch.
 */
@Composable
fun RunningWaitingTimerFooter(vm: WaitingTimeVM, minutes: Int, progress: Float) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentWidth()) {
        // Four references are created up front, but each branch constrains only the ones it draws,
        // and rect is always placed.
        val (rect, freeText) = createRefs()
        val (billedText, timerText) = createRefs()

        CustomLinearProgressIndicator(
            progress = progress,
            color = (if (vm is FreeWaitingTimeOverVM) ColorPalette.BROWN_9D3F0F else ColorPalette.GREEN_0D8154).toColor(),
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .constrainAs(rect) {
                    // Linking start and end to the parent, together with fillMaxWidth, makes the
                    // 2dp bar span the whole footer.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // States other than the two handled here fall to the empty branch, so only the bar is
        // shown.
        when (vm) {
            is FreeWaitingTimeOverVM -> {

                // ### ROW LEFT ###
                Text(
                    text = vm.billedWaitingTimeText,
                    modifier = Modifier
                        .constrainAs(billedText) {
                            // Both labels sit 8dp below the bar and link to the parent bottom, so
                            // the footer's height comes from the bar, the gap and the text.
                            top.linkTo(rect.bottom, margin = 8.dp)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                    color = ColorPalette.BLACK_1B2531.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )

                // ### ROW RIGHT ###
                Text(
                    text = "$minutes min",
                    modifier = Modifier
                        .constrainAs(timerText) {
                            // Linked to the parent end, this label sits on the right, and for
                            // minutes = 7 it reads "7 min".
                            top.linkTo(rect.bottom, margin = 8.dp)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    color = ColorPalette.BROWN_9D3F0F.toColor(),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(FontResources.ppmori_bold))
                )
            }

            is FreeWaitingTimeAvailableVM -> {
                // ### ROW ONLY ###
                Text(
                    text = vm.freeWaitingTimeAmountText,
                    modifier = Modifier.constrainAs(freeText) {
                        // Linking both start and end to the parent centers this single label
                        // horizontally.
                        top.linkTo(rect.bottom, margin = 8.dp)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = ColorPalette.BLACK_1B2531.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
            }

            else -> {}
        }
    }
}
