package ui.dialog.di

import androidx.activity.OnBackPressedCallback
import app.checkout.CheckoutPaymentRouter

/**
 * The activity's back press while the checkout screen is attached: the router gets the first
 * chance, else the checkout asks whether to cancel the payment.
 */
class BackCallback(private val router: CheckoutPaymentRouter) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (router.handleBackPress()) return
        router.interactor.sharedInteractor.handleBackPress()
    }
}
