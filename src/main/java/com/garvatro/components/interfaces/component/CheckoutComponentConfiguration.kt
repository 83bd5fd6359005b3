package com.garvatro.components.interfaces.component

import android.content.Context
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens

/**
 * Everything the components factory needs: the payment session, the merchant's public key, the
 * environment, the flow coordinators by payment method, the callbacks and the design tokens.
 */
data class CheckoutComponentConfiguration(
    val context: Context,
    val paymentSession: PaymentSessionResponse,
    val publicKey: String,
    val environment: Environment,
    val flowCoordinators: Map<PaymentMethodName, FlowCoordinator> = emptyMap(),
    val callbacks: c_2 = c_2(),
    val designTokens: DesignTokens? = null,
)
