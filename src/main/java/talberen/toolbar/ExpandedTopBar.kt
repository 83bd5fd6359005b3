/*
 * Draws the expanded header of the TalbeRen screen from a TalbeRenHeaderVm and reports the back
 * tap to a UiEventsHandler. A fixed-height Box stacks its layers in order: two decorative images,
 * then a top column with the back arrow, amount and balance, then a bottom-aligned column with the
 * optional warning bubble and the progress slider. The cash-in-hand value and the warning stroke
 * colour are remembered once, while every other field is read from vm on each recomposition.
 */
package talberen.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import talberen.TalbeRenAction
import talberen.NotificationBubble
import talberen.ProgressSlider
import talberen.findOriginalValue
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import evrolia.TalbeRenHeaderVM as TalbeRenHeaderVm
import evrolia.TalbeRenHeaderVM.WarningStatus
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ExpandedTopBar(
    vm: TalbeRenHeaderVm,
    uiEventsHandler: UiEventsHandler<TalbeRenAction>
) {
    // Because statusBarsPadding comes before height, the fixed height applies inside the inset, so
    // the total bar height is the status bar inset plus EXPANDED_TOP_BAR_HEIGHT.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(vm.bgColor.toColor())
            .statusBarsPadding() // Respect status bar but allow background to extend
            .fillMaxWidth()
            .height(EXPANDED_TOP_BAR_HEIGHT)
    ) {
        // Drawn first, at the Box's TopStart alignment, so every later child is painted over it.
        Image(
            painter = painterResource(DrawableResources.bg_grid_block),
            contentDescription = "Background Image",
        )
        // Its own align overrides the Box's TopStart default and pins the illustration to the top
        // end corner.
        Image(
            painter = painterResource(DrawableResources.ic_cash_collection_illustration),
            contentDescription = "Background Image",
            modifier = Modifier.align(Alignment.TopEnd)
        )
        Column(
            Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_back_arrow_white),
                contentDescription = "Back Button",
                modifier = Modifier
                    .clickable {
                        // A tap emits TalbeRenAction.ScreenOpened; the handler decides how to
                        // respond.
                        uiEventsHandler.emit(TalbeRenAction.ScreenOpened)
                    }
                    .autoMirrorComponent()
                    .setTestResourceId("img_back_arrow")
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Takes the full width, so a long amount wraps inside the bar rather than stretching
            // it.
            Text(
                text = vm.amountWithCurrencyTxt,
                modifier = Modifier
                    .fillMaxWidth()
                    .setTestResourceId("txt_amount"),
                color = vm.amountTxtColor.toColor(),
                fontSize = 32.sp,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold))
            )
            Text(
                text = vm.cashBalanceTxt,
                modifier = Modifier.setTestResourceId("txt_cash_balance"),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular))
            )
        }
        // remember has no key, so these values are captured on first composition only; a later vm
        // with a different cashInHand or warning colour does not change the slider until this
        // composable leaves and re-enters composition.
        val cashInHandState by remember { mutableStateOf(vm.cashInHand) }
        val strokeColorState by remember { mutableStateOf(vm.warningStatus?.strokeColor) }

        // fillMaxSize plus Arrangement.Bottom pushes the slider block to the bottom of the
        // fixed-height Box, over the same area as the top column.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bubble is shown only when a warning status exists; with null, only the
                // slider is drawn.
                vm.warningStatus?.let { NotificationBubble(it) }
                // True only for the Suspended subtype; any other warning status, or none, gives
                // false.
                val suspensionValue = vm.warningStatus is WarningStatus.Suspended
                // With no warning status, or a null stroke colour, the triangle colour falls back
                // to Color.Transparent.
                ProgressSlider(
                    cashInHand = cashInHandState,

                    isSuspended = suspensionValue,
                    depositThreshold = vm.depositThreshold,
                    preSuspensionWarningThreshold = vm.preSuspensionWarningThreshold,
                    suspensionWarningThreshold =  vm.suspensionWarningThreshold,
                    maxValue = findOriginalValue(vm.suspensionWarningThreshold, 80f),
                    triangleColor = strokeColorState?.toColor() ?:  Color.Transparent,
                    suspensionWarningThresholdTxt = vm.suspensionWarningThresholdTxt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(37.dp)
                )
            }
        }
    }
}
