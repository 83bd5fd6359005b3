package com.garvatro.components.core

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

/**
 * Makes the checkout components for one payment session.
 */
class CheckoutComponentsFactory(private val config: CheckoutComponentConfiguration) {
    fun create(): CheckoutComponents = Components(config)

    private class Components(private val config: CheckoutComponentConfiguration) : CheckoutComponents {
        private val card by lazy { CardComponent(config) }

        /**
         * The flow shows the payment methods of the session; the card is the one here (the wallet
         * component is not in the library's build).
         */
        override fun create(componentName: ComponentName): PaymentMethodComponent = when (componentName) {
            ComponentName.Flow -> FlowComponent(listOf(card))
            PaymentMethodName.Card -> card
            else -> throw CheckoutError.Internal(
                "Component $componentName is not supported",
                CheckoutErrorCode.COMPONENT_NOT_SUPPORTED,
            )
        }

        /**
         * Only the wallet component waits for activity results, and it is not among these
         * components, so a result is dropped.
         */
        override fun handleActivityResult(requestCode: Int, resultCode: String) = Unit
    }

    /**
     * The methods' views, one under the other.
     */
    private class FlowComponent(val methods: List<PaymentMethodComponent>) : PaymentMethodComponent {
        override val name: ComponentName = ComponentName.Flow

        override fun provideView(container: View): View =
            LinearLayout(container.context).apply {
                orientation = LinearLayout.VERTICAL
                methods.forEach { addView(it.provideView(this)) }
            }
    }
}
