/*
 * Turns splash params into a SplashVM, choosing the variant by the params subtype; the state
 * argument is never read. Titles come from the injected strings, while amount and animation pass
 * straight through from params.
 */
package app.splash.payment

import app.mvi.StringScreen
import app.state6.InitialState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import zalrolin.ZalroLinParams

internal class SplashStateMapper(
  private val strings: PaymentCollectionV2Strings
) : StringScreen<ZalroLinParams, InitialState, SplashVM>() {

  override fun map(params: ZalroLinParams, state: InitialState): SplashVM {
    // With no else branch, each params subtype must be listed here.
    return when (params) {
      is ZalroLinParams.CashCollectedSplashParams -> SplashVM.CashCollectedSplashVM(
        title = strings.cashCollected,
        amount = params.amount,
        lottieAnimation = params.lottieAnimation
      )

      is ZalroLinParams.TripCompletedSplashParams -> SplashVM.TripCompletedSplashVM(
        title = strings.tripCompleted,
        lottieAnimation = params.lottieAnimation
      )
    }
  }
}
