/*
 * Payment methods used as component names, each with a fixed string value.
 */
package com.garvatro.components.interfaces.model

enum class PaymentMethodName(override val value: String): ComponentName {
    Card("card"),
    GooglePay("googlepay")
}
