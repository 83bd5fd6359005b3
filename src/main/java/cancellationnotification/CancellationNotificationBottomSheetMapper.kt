/*
 * Turns cancellation bottom-sheet params into the display model. The title passes straight
 * through. The reason becomes one of two sealed variants, chosen by whether a description is
 * present. The single CTA is a filled button labelled with the localized okay string. The state
 * argument is never read, so the output depends only on params and strings.
 */
package cancellationnotification

import app.cancellation2.CancellationNotificationBottomSheetParams
import app.mvi.StringScreen
import dalsazo.DalsaZoState
import cancellationnotification.CancellationNotificationBottomSheetModel.CancellationReason
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.view.CancellationNotificationBottomSheetStrings

class CancellationNotificationBottomSheetMapper(
    private val strings: CancellationNotificationBottomSheetStrings
) : StringScreen<CancellationNotificationBottomSheetParams, DalsaZoState, CancellationNotificationBottomSheetModel>() {

    override fun map(
        params: CancellationNotificationBottomSheetParams,
        state: DalsaZoState
    ): CancellationNotificationBottomSheetModel {
        // The button colour is a fixed hex string, not taken from params or state.
        return CancellationNotificationBottomSheetModel(
            title = params.title,
            reason = toReason(params),
            ctaButton = CTAButton(
                strings.okay,
                "#0A57FF",
                CTAButton.ButtonType.FILLED
            )
        )
    }

    private fun toReason(params: CancellationNotificationBottomSheetParams): CancellationReason {
        // A non-null reasonDescription selects WithDescription, with reason as its title. For
        // example, reason "Customer cancelled" with description "Changed plans" keeps both lines,
        // while a null description gives WithoutDescription holding only the reason.
        return if (params.reasonDescription != null) {
            CancellationReason.WithDescription(
                title = params.reason,
                description = params.reasonDescription
            )
        } else {
            CancellationReason.WithoutDescription(params.reason)
        }
    }
}
