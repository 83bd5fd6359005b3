/*
 * Everything the screen renders; a null errorMessage or cancelPodVM hides that part.
 */
package app.elvirex

data class MivaFenVM(
    val orderDetails: ElviRexOrderDetailsVM,
    val customerDetails: ElviRexCustomerDetailsVM,
    val scanPeldeTorBtnText: String,
    val peldeTorText: String,
    val errorMessage: String?,
    val cancelPodVM: CancelElviRexVM? = null
)
