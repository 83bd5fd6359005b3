/*
 * Holds a payment id and a status, and either may be null.
 */
package app.payment.mirirex

data class MirirexSdkResult(val paymentId: String?, val status: String?)
