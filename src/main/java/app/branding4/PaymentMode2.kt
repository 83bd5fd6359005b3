/*
 * Lists the two payment modes, Wallet and Storefront.
 */
package app.branding4

enum class PaymentMode2 {
    Wallet,Storefront
}
