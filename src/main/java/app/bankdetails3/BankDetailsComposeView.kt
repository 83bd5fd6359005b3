/*
 * Draws the bank-details sheet: a close button on top, then editable or in-review content
 * depending on the model subtype. Each tap becomes a ReviewState value pushed through the
 * UiEventsHandler, which is how the bridge's click flows receive it. Only the proceed tap emits
 * Completed, while the close, edit and review taps all emit Pending.
 */
package app.bankdetails3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.UiEventsHandler
import bankdetails.ui.BankDetailsModel
import ui.onboardingv2.RoundedSqCloseView

@Composable
fun BankDetailsComposeView(
    vm: BankDetailsModel,
    uiEventsHandler: UiEventsHandler<ReviewState>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RoundedSqCloseView { emitDismissClick(uiEventsHandler) }

        // Any model other than Editable or NonEditable shows only the close button.
        when (vm) {
            is BankDetailsModel.Editable -> {
                // Both content branches get the same clipped, top-rounded, white modifier, while
                // the caller's modifier applies only to the outer Column.
                EditBankDetailsComposeView(
                    vm,
                    { emitProceedClick(uiEventsHandler) },
                    { emitEditClick(uiEventsHandler) },
                    Modifier
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(colorResource(ColorResources.onboarding_primary_white_color))
                )
            }
            is BankDetailsModel.NonEditable -> {
                // The non-editable model offers only a review action and no proceed, so Completed
                // can never come from this branch.
                BankDetailsInReviewComposeView(
                    vm,
                    { emitReviewClick(uiEventsHandler) },
                    Modifier
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(colorResource(ColorResources.onboarding_primary_white_color))
                )
            }
            else -> Unit
        }
    }
}

private fun emitDismissClick(uiEventsHandler: UiEventsHandler<ReviewState>) {
    // Pending is shared with the edit and review taps, so a consumer of these events cannot tell
    // the three apart.
    uiEventsHandler.emit(ReviewState.Pending)
}

private fun emitProceedClick(uiEventsHandler: UiEventsHandler<ReviewState>) {
    // This is the only emitter of Completed, so it alone drives proceedClicks.
    uiEventsHandler.emit(ReviewState.Completed)
}

private fun emitEditClick(uiEventsHandler: UiEventsHandler<ReviewState>) {
    // Emitting Pending here means an edit tap surfaces on dismissClicks.
    uiEventsHandler.emit(ReviewState.Pending)
}

private fun emitReviewClick(uiEventsHandler: UiEventsHandler<ReviewState>) {
    uiEventsHandler.emit(ReviewState.Pending)
}
