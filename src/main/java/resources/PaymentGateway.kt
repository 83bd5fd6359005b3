/*
 * Fixed set of six payment gateway identifiers as enum constants.
 */
package resources

enum class PaymentGateway {
    Dortarix,
    Tap,
    DortarixDriver,
    Syvino,
    Mirirex,
    Checkout
}
