/*
 * Holds what the cancellation bottom sheet shows: a title, a reason with or without a description,
 * and one CTA button.
 */
package cancellationnotification

import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton

data class CancellationNotificationBottomSheetModel(
    val title: String,
    val reason: CancellationReason,
    val ctaButton: CTAButton
) {
    /**
     * Sealed, so a when over the reason must cover both variants, each of which exposes title.
     */
    sealed class CancellationReason {
        abstract val title: String

        data class WithoutDescription(
            override val title: String
        ) : CancellationReason()

        data class WithDescription(
            override val title: String,
            val description: String
        ) : CancellationReason()
    }
}
