/*
 * Defines a closed set of analytics events, each a singleton with a fixed event name and, through
 * the default, the productFlow Screen.ONBOARDING_V2_REGISTRATION.
 */
package app.analytics.events4

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class TrackingEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ONBOARDING_V2_REGISTRATION,
) : EventIdentifiers {

    /**
     * All five events pass enabled = false and debug = false, overriding the true defaults, so
     * they differ only in eventName.
     */
    data object UploadDocumentClicked: TrackingEvent(eventName = "upload_document_clicked", enabled = false, debug = false)
    data object ReUploadDocument: TrackingEvent(eventName = "reupload_document_clicked", enabled = false, debug = false)

    object OnboardingSupportClicked: TrackingEvent(eventName = "onboarding_support_clicked", enabled = false, debug = false)
    object VehicleDetailsLoaded: TrackingEvent(eventName = "vehicle_details_loaded", enabled = false, debug = false)
    object VehicleAdded: TrackingEvent(eventName = "vehicle_added", enabled = false, debug = false)
}
