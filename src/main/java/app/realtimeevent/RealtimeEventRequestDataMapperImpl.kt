/*
 * Turns an AnalyticsEvent into an EventRequest for realtime sending. mapData takes the event name,
 * requires non-null attributes and reads known keys from them into EventMetadata. It then adds the
 * current time, app version details from AppDependencies and the user details provider's result.
 * The mapper holds no mutable state.
 */
package app.realtimeevent

import app.dependencies.AppDependencies
import analytics.events.AnalyticsEvent
import app.realtime.RealtimeRequestMapper
import root.config.UserDetailsProvider
import time.DateTimeUtility
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.AppDetails
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventRequest

class RealtimeEventRequestDataMapperImpl(
    private val baseAppDependencies: AppDependencies,
    private val getUserDetails: UserDetailsProvider,
    private val dateTimeUtility: DateTimeUtility
) : RealtimeRequestMapper {

    /**
     * The version fields are read again on each mapData call.
     */
    private fun buildAppDetails(): AppDetails {
        return AppDetails(
            versionName = baseAppDependencies.versionName,
            versionCode = baseAppDependencies.versionCode
        )
    }

    /**
     * Numeric and boolean keys go through toString before parsing, so a Long 1700 and a String
     * "1700" both become 1700L. A missing key gives null, but a non-numeric string makes toLong
     * throw NumberFormatException. toBoolean returns true only for "true", ignoring case, and
     * false for any other text. The as? cast gives null when location_at_call is not a Location.
     */
    private fun buildEventMetadata(attributes: Map<String, Any?>): EventMetadata =
        EventMetadata.EventMetadataBuilder()
            .setOrderId(attributes["order_id"]?.toString())
            .setPartnerCallTimestamp(
                attributes["partner_call_timestamp"]?.toString()?.toLong()
            )
            .setLocationAtCall(attributes["location_at_call"] as? Location)
            .setDidPartnerOpenMap(
                attributes["did_partner_open_map"]?.toString()?.toBoolean()
            )
            .setPartnerMapOpenTimestamp(
                attributes["partner_map_open_timestamp"]?.toString()?.toLong()
            )
            .setPartnerAppComebackTimestamp(
                attributes["partner_app_comeback_timestamp"]?.toString()?.toLong()
            )
            .setCancellationScreenOpenTimestamp(
                attributes["cancellation_screen_open_timestamp"]?.toString()?.toLong()
            )
            .setTimeToAcceptOrder(
                attributes["time_to_accept_order"]?.toString()?.toLong()
            )
            .build()

    /**
     * requireNotNull throws IllegalArgumentException with the given message when attributes are
     * null. eventTimestamp is taken when mapData runs, through dateTimeUtility.now().
     */
    override suspend fun mapData(event: AnalyticsEvent): EventRequest {
        val eventName = event.eventIdentifiers.eventName
        val attributes = requireNotNull(event.attributes) { "Event attributes cannot be null" }
        val eventMetadata = buildEventMetadata(attributes)
        return EventRequest(
            eventTimestamp = dateTimeUtility.now().unixMillisLong,
            eventName = eventName,
            appDetails = buildAppDetails(),
            partnerDetails = getUserDetails(),
            eventMetadata = eventMetadata
        )
    }
}
