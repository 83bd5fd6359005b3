/*
 * Turns payment collection params and state into the view model the screen renders. The kind of
 * fare breakup state picks the variant. A fare breakup state yields the fare details screen, built
 * from the params' amount, earnings and fare lines plus fixed strings. An additional details state
 * yields a list screen whose title, items and back label come from the state alone.
 */
package paymentcollection4

import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import orderflow.farevm.toDetailsItemVm
import orderflow.farevm.toEarningsVm
import orderflow.farevm.toFareDetailsVm
import paymentcollection.details.PaymentCollectionFareBreakupState
import paymentcollection.details.PaymentCollectionDetailsState
import app.mvi.StringScreen

class PaymentCollectionMapper(private val strings: PaymentCollectionV2Strings) :
    StringScreen<PaymentCollectionDetailsParams, PaymentCollectionDetailsState, PaymentCollectionVM>() {
  override fun map(params: PaymentCollectionDetailsParams, state: PaymentCollectionDetailsState): PaymentCollectionVM {
    return when (state.paymentCollectionFareBreakupState) {
      is PaymentCollectionFareBreakupState.FareBreakupState -> {
      val fareBreakup = strings.fareBreakup
      val collect = strings.collect
      // This branch needs FareBreakupParams; any other params type throws ClassCastException here,
      // and after the cast params is smart-cast for the lines below.
      val cashToBeEarned =
        (params as PaymentCollectionDetailsParams.FareBreakupParams).cashToBeCollected
      // With no earnings in the params, earningsVM is null, which the view model allows.
      val earningsVm = params.earnings?.let(::toEarningsVm)
      val fareDetailsList = params.fareDetailsList.map(::toFareDetailsVm)
      // Two spaces, a bar and two spaces separate the parts; with cashCollected "Cash collected"
      // and amount "250" this gives "Cash collected  |  250".
      val cashCollectedCtaLabel =
        "${strings.cashCollected}  |  ${params.cashToBeCollected}"
        PaymentCollectionVM.PaymentCollectionFareDetailsVM(
            title = fareBreakup,
            collectLabel = collect,
            collectText = cashToBeEarned,
            earningsVM = earningsVm,
            cashCollectedCtaLabel = cashCollectedCtaLabel,
            fareDetailsListVM = fareDetailsList
        )
      }

      is PaymentCollectionFareBreakupState.FareBreakupAdditionalDetailsState -> PaymentCollectionVM.PaymentCollectionAdditionalDetailsVM(
          title = state.paymentCollectionFareBreakupState.title,
          detailsItems = state.paymentCollectionFareBreakupState.detailsItems.map {
            // Each details item is mapped one by one, so the list keeps its order and size.
            toDetailsItemVm(it)
          },
          goBackLabel = state.paymentCollectionFareBreakupState.goBackTitle
      )
    }
  }
}
