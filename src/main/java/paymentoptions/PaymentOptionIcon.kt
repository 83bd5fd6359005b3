/*
 * Picks the icon for a payment option row by option type.
 */
package paymentoptions

enum class PaymentOptionIcon {
  Onetime,
  EMI
}
