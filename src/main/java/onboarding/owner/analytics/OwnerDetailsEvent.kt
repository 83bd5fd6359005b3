/*
 * Defines the fixed set of owner details event identifiers. Each object gives only its event name
 * and inherits the onboarding registration product flow. It also inherits the enabled and debug
 * flags, which are both true.
 */
package onboarding.owner.analytics

import analytics.events.ProductFlow
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class OwnerDetailsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ONBOARDING_V2_REGISTRATION
) : EventIdentifiers {

    object SupportTapEvent : OwnerDetailsEvent(
        eventName = "onboarding_support_clicked"
    )

    object PageLoadedEvent : OwnerDetailsEvent(
        eventName = "owner_details_page_loaded"
    )

    object SubmitEvent : OwnerDetailsEvent(
        eventName = "owner_details_submit"
    )

    /**
     * This name is the same as the Kinesis event name used for rejected documents.
     */
    object ReuploadDocumentEvent : OwnerDetailsEvent(
        eventName = "reupload_document_clicked"
    )

    object UploadDocumentEvent : OwnerDetailsEvent(
        eventName = "upload_document_clicked"
    )
}
