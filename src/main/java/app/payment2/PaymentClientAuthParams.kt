/*
 * Value type pairing clientId with clientAccessKey, both non-null strings.
 */
package app.payment2

data class PaymentClientAuthParams(
    val clientId: String,
    val clientAccessKey: String,
)
