/*
 * Screen model: toolbar title, header text, and option rows in state order.
 */
package paymentoptions

data class RallaViaOptionsVM(
    val toolbar: String,
    val header: String,
    val paymentOptionVMList: List<PaymentOptionVM>
)
