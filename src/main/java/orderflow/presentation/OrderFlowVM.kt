package orderflow.presentation

/**
 * mideTiaStatusVM is null when the state carries no chained order status.
 */
data class OrderFlowVM(
    val mideTiaStatusVM: MideTiaStatusVM?,
) {
    data class MideTiaStatusVM(
        val showMideTiaStatus: Boolean,
        val status: MideTiaStatusState
    ) {
        /**
         * Assigned holds a title and description; Cancelled holds only a title.
         */
        sealed class MideTiaStatusState(private val title: String) {
            data class Assigned(val title: String, val description: String) :
                MideTiaStatusState(title)
            data class Cancelled(val title: String) : MideTiaStatusState(title)
        }
    }
}
