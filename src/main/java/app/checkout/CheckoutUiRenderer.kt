/*
 * Contract for rendering one PaymentMethodComponent as the checkout interface.
 */
package app.checkout

import com.garvatro.components.interfaces.api.PaymentMethodComponent

interface CheckoutUiRenderer {
    fun renderCheckoutUIComponent(flowComponent : PaymentMethodComponent) : Unit
}
