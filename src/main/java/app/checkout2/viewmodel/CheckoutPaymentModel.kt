package app.checkout2.viewmodel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The checkout payment screen as its interactor sees it: it renders the amount and merchant, and
 * reports taps on its back button.
 */
interface CheckoutPaymentModel : Renderer<CheckoutViewModel> {
    fun didBackButtonTapped(): Flow<Unit>
}
