package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.model.ComponentName

/**
 * The components that one configuration made.
 */
interface CheckoutComponents {
    fun create(componentName: ComponentName): PaymentMethodComponent

    /**
     * Hands an activity result (a wallet's) to the flow coordinator that waits for it.
     */
    fun handleActivityResult(requestCode: Int, resultCode: String)
}
