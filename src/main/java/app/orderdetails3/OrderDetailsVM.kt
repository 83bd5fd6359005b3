/*
 * Groups the read-only values a view shows for an order: titles, pick-up and drop text with their
 * colors, the fare, a surge flag, a background color and optional nested blocks.
 */
package app.orderdetails3

import app.data.Html2
import color.Color2

/**
 * A plain class rather than a data class, so two instances compare by reference and get no
 * generated copy or toString.
 */
class OrderDetailsVM(
    val deliveryNoteTitleLabel: String,
    val deliveryNoteTypeLabel: String?,
    val elviRexTitle: String?,
    val dropLabel: TextVM,
    val dropAddress: TextVM,
    val dropIndicatorType: DropIndicatorType,
    val fareAmount: TextVM,
    val isSurge: Boolean,
    val pickUpLabel: TextVM,
    val pickUpAddress: TextVM,
    val backgroundColor: Color2,
    val dropPointsCountLabel: String?,
    val obmeVexVM: ObmeVexVM?,
) {
    data class TextVM(val text: String, val textColor: Color2)

    data class ObmeVexVM(
        val nextOrderLabel: String,
        val dryRun: Html2,
        val cancellationPenaltyBannerVM: CancellationPenaltyBannerVM?,
    ) {
        data class CancellationPenaltyBannerVM(
            val text: String,
            val textColor: Color2,
            val backgroundColor: Color2,
        )
    }

    enum class DropIndicatorType {
        White,
        Black,
        Pink
    }
}
