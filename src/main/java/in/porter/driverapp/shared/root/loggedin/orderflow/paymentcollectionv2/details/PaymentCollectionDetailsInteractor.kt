/*
 * Drives the payment collection details screen. Once active, it listens to four click streams from
 * the presenter, each in its own coroutine. Each click logs an analytics action and then either
 * notifies the listener or swaps the screen state through the reducer. The fare breakup area
 * switches between two states: a list of fare items and a details view of one item. An item click
 * builds the details view from the current state, and go back rebuilds the list from the
 * construction params.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.paymentcollection2.PaymentCollectionDetailsMarker
import paymentcollection.details.PaymentCollectionFareBreakupState
import paymentcollection.details.PaymentCollectionDetailsState
import paymentcollection.details.PaymentCollectionDetailsStore
import paymentcollection4.PaymentCollectionMapper
import paymentcollection4.PaymentCollectionVM
import paymentcollection4.PaymentCollectionView

class PaymentCollectionDetailsInteractor internal constructor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream : Flow<Locale>,
  private val reducer: PaymentCollectionDetailsStore,
  vmMapper : PaymentCollectionMapper,
  private val presenter: PaymentCollectionView,
  private val listener: PaymentCollectionDetailsListener,
  private val params: PaymentCollectionDetailsParams,
  private val strings: PaymentCollectionV2Strings
) : BaseStateVMInteractor<
    PaymentCollectionDetailsParams,
    PaymentCollectionDetailsState,
    PaymentCollectionVM
    >(dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper,localeStream,presenter,params) {

  lateinit var router: PaymentCollectionDetailsMarker

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each handler suspends while it collects its stream, so each one gets its own launch; run one
    // after another in a single coroutine, later streams would wait until earlier ones ended.
    launch { DismissClicksHandler().invoke() }
    launch { GoBackClicksHandler().invoke() }
    launch { CollectPaymentClicksHandler().invoke() }
    launch { FareBreakupItemClicksHandler().invoke() }
  }

  private inner class DismissClicksHandler {

    suspend operator fun invoke() {
      // Dismiss and collect payment only log and hand control to the listener; neither changes the
      // state held here.
      presenter.dismissClicks().collectSafeForeground {
        params.paymentCollectionFeatureAnalytics.trackActionEvent(
          "end_trip_dismiss_additional_info", "payment_collection_additional_info_screen"
        )
        listener.onDismiss()
      }
    }
  }

  private inner class CollectPaymentClicksHandler {

    suspend operator fun invoke() {
      presenter.collectPaymentClicks().collectSafeForeground {
        params.paymentCollectionFeatureAnalytics.trackActionEvent(
          "end_trip_cash_collected", "payment_collection_additional_info_screen"
        )
        listener.onPaymentCollected()
      }
    }
  }

  private inner class FareBreakupItemClicksHandler {

    suspend operator fun invoke() {
      presenter.fareBreakupItemClicks().collectSafeForeground { fareComponentType ->
        val state = currState.paymentCollectionFareBreakupState
        when (state) {
          is PaymentCollectionFareBreakupState.FareBreakupState -> {
            // Only the first item with a matching type is used; if none matches, the click does
            // nothing and no analytics event is sent.
            val fareBreakupItem = state.fareDetailsList.firstOrNull {
              it.fareComponentType == fareComponentType
            }
            if (fareBreakupItem != null) {
              showFareBreakupDetails(fareType = fareComponentType, fareBreakupItem = fareBreakupItem)
            }
          }
          is PaymentCollectionFareBreakupState.FareBreakupAdditionalDetailsState -> {} // Clicks are ignored while additional details are shown
        }
      }
    }
  }

  // The fare type becomes part of the event name, so a type "toll" yields
  // "toll_end_trip_payment_additional_info".
  private suspend fun showFareBreakupDetails(fareType: String, fareBreakupItem: FareDetails) {
    params.paymentCollectionFeatureAnalytics.trackActionEvent(
      "${fareType}_end_trip_payment_additional_info", "payment_collection_additional_info_screen"
    )
    // Once the details variant is set, further item clicks are ignored until go back restores the
    // list.
    reducer.updatePaymentCollectionDetailsState(
      PaymentCollectionFareBreakupState.FareBreakupAdditionalDetailsState(
        title = fareBreakupItem.title,
        goBackTitle = strings.goBack,
        detailsItems = fareBreakupItem.detailsItems
      )
    )
  }

  private inner class GoBackClicksHandler {

    suspend operator fun invoke() {
      presenter.goBackClicks().collectSafeForeground {
        params.paymentCollectionFeatureAnalytics.trackActionEvent(
          "end_trip_go_back", "payment_collection_additional_info_screen"
        )
        // Assumes params is the FareBreakupParams variant, since any other variant makes this cast
        // throw; after the cast, the private val params is smart cast, so earnings and
        // fareDetailsList are read from it directly.
        val cashToBeCollected = (params as PaymentCollectionDetailsParams.FareBreakupParams).cashToBeCollected
        val earnings = params.earnings
        val fareDetailsList = params.fareDetailsList

        // The list state is rebuilt from the construction params, so it does not depend on which
        // details view was shown before.
        reducer.updatePaymentCollectionDetailsState(
          PaymentCollectionFareBreakupState.FareBreakupState(
            cashToBeCollected = cashToBeCollected,
            earnings = earnings,
            fareDetailsList = fareDetailsList
          )
        )
      }
    }
  }
}
