/*
 * Payment states; only Declined carries data, which is a reason string.
 */
package com.garvatro.components.interfaces.model

sealed class PaymentState {

    data object Default : PaymentState()

    data object InProgress : PaymentState()

    data object Completed : PaymentState()

    data class Declined(val reason: String) : PaymentState()

}
