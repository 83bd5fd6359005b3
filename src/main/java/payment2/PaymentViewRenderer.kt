package payment2

import midetia.MideTiaContract
import midetia.MideTiaState

/**
 * Exists only to meet the MideTiaContract the payment interactor needs. It draws nothing.
 */
class PaymentViewRenderer : MideTiaContract {
    override fun render(vm: MideTiaState) {
        // Nothing to render.
    }
}
