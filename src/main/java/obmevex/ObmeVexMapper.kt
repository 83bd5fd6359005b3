/*
 * Builds the next-order popup view model from MideTiaParams by splitting the pickup address and
 * adding dry-run text.
 */
package obmevex

import app.midetia.MideTiaParams
import app.mvi.StringScreen
import app.screenstate.two.ViewState
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaString

class ObmeVexMapper(
    private val strings: MideTiaString
) : StringScreen<MideTiaParams, ViewState, ObmeVexVM>() {

    override fun map(
        params: MideTiaParams,
        state: ViewState
    ): ObmeVexVM {
        // Text before the first comma becomes the title and the rest, rejoined with commas, the
        // subtitle: "A, B, C" gives "A" and " B, C".
        val pickUpAddressSplit = params.obmeVex.addresses.pickup.fullAddress.split(",")
        // A null dryRun gives empty text; otherwise the value, a space and the dry-run string.
        val dryRun = params.dryRun

        return ObmeVexVM(
            fare = params.obmeVex.driverFare,
            pickupAddressTitle = pickUpAddressSplit.firstOrNull().orEmpty(),
            pickupAddressSubTitle = pickUpAddressSplit.drop(1).joinToString(","),
            dryRunText = if (dryRun != null) dryRun + " " + strings.dryRunText else "",
            nextOrderLabel = strings.nextOrderLabel,
            pickupLabel = strings.pickupLabel,
            confirmedLabel = strings.orderConfirmedTitle
        )
    }
}
