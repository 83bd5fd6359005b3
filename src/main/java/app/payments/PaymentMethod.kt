/*
 * Lists the four payment methods as plain enum constants with no extra data.
 */
package app.payments

enum class PaymentMethod {
  WALLET, UPI, CARD, NETBANKING;
}
