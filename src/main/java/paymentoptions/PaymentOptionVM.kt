/*
 * Display data for one payment option row; one-time rows have null terms.
 */
package paymentoptions

data class PaymentOptionVM(
    val id: String,
    val icon: PaymentOptionIcon,
    val header: String,
    val description: String,
    val terms: String?
)
