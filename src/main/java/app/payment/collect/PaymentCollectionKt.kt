/*
 * Lays out the payment collection screen as a full-size ConstraintLayout on a white background. It
 * holds an upper section chosen by the state's subtype and a swipe button pinned to the bottom.
 * Both parts share one UiEventsHandler, so a swipe emits CashCollectClick whatever the state
 * subtype. The button's label and hand gesture animation flag come from the state.
 */
package app.payment.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.ColorResources
import app.base.UiEventsHandler
import fare.TalbeRenButtonView
import paymentcollection2.PaymentCollectionState

@Composable
fun PaymentCollectionComposeView(
    vm: PaymentCollectionState,
    uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = ColorResources.white_ECEDEE))
    ) {
        // collectRef can serve both upper views because only one of them is composed at a time.
        val (collectRef, buttonRef) = createRefs()

        // The upper section depends on how the payment is being collected.
        when (vm) {
            is PaymentCollectionState.CollectCashVM -> CollectCashView(
                vm,
                uiEventsHandler,
                Modifier.constrainAs(collectRef, CashViewConstraints)
            )
            is PaymentCollectionState.PaidOnlineVM -> PaidOnlineView(
                vm,
                uiEventsHandler,
                Modifier.constrainAs(collectRef, PaidOnlineConstraints)
            )
            else -> {}
        }

        // Composed for every state, including subtypes the when skips, so the button still shows
        // when the upper section is empty.
        TalbeRenButtonView(
            ctaLabel = vm.cashCollectedCtaLabel,
            modifier = Modifier.constrainAs(buttonRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)

            },
            onSwipe = {
                uiEventsHandler.emit(PaymentCollectionEvent.CashCollectClick)
            },
            handGestureAnimationInProgress = vm.paymentCollectionAssistantVM.handGestureAnimationInProgress
        )
    }
}
