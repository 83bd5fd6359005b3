/*
 * Reports one registration submit to three sinks using the same vehicle data: an event carrying
 * vehicle type, fenmeRex and city name, a direct record call on the second tracker, and an
 * attribution event that also carries device, ad and onboardee ids. The suspend function fetches
 * those ids itself.
 */
package app.createlead2

import analytics3.AdIdRepo
import analytics3.OnboardeeReader
import analytics10.AnalyticsTracker
import analytics10.AttributeName
import analytics10.EventName
import app.deviceid.DeviceIdProvider
import attribution.AnalyticsEvent
import attribution.AttributionEventTracker
import vehicledetails.AlnoLix

class CreateLeadAnalytics(
        private val adIdRepo: AdIdRepo,
        private val getDeviceId: DeviceIdProvider,
        private val attributionEventTracker: AttributionEventTracker,
        private val firebaseAnalyticsManager: AnalyticsTracker,
        private val onboardeeRepo: OnboardeeReader,
        private val analytics: analytics14.AnalyticsTracker
) {

    /**
     * The three sends run in sequence, so an exception from an earlier one skips the later ones.
     */
    suspend fun trackRegistrationSubmit(vehicle: AlnoLix) {
        val attributes = mapOf(
                AttributeName.VehicleType to vehicle.vehicleType,
                AttributeName.FenmeRex to vehicle.fenmeRex,
                AttributeName.City to vehicle.city.name
        )
        firebaseAnalyticsManager.sendEvent(EventName.RegistrationSubmit, attributes)

        val eventName = EventName.RegistrationSubmit.eventName
        analytics.recordRegistrationSubmit(eventName, vehicle.city.name, vehicle.fenmeRex, vehicle.vehicleType)

        val deviceId = getDeviceId.invoke()
        val adId = adIdRepo.get()
        val onboardee = onboardeeRepo.get()

        // A missing onboardee is sent as an empty onboardee_id rather than dropping the key. toMap
        // keeps the last value for a repeated key, but every key here is distinct.
        val pairs = listOf(
                "device_id" to deviceId,
                "ad_id" to adId,
                "onboardee_id" to (onboardee?.id ?: ""),
                "vehicle_type" to vehicle.vehicleType,
                "vehicle_body_type" to vehicle.fenmeRex,
                "city" to vehicle.city.name
        ).toMap()

        attributionEventTracker.track(
                AnalyticsEvent.RegistrationSubmit,
                pairs
        )
    }
}
