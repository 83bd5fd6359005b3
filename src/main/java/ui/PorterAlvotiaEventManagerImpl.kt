/*
 * Turns driver and order actions into named analytics events and passes each one, with a
 * string-keyed attribute map, to alvotiaAgent.recordEvent. The start-trip and end-trip events
 * share the attributes built by getCommonAttr. Accept-order builds its own map, go-online sends
 * only the account id, and onboarding sends only the id it is given. The driver id and the
 * currency symbol are fetched from their providers on each call.
 */
package ui

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.data.auth.Role
import country.CountryRepo
import javax.inject.Provider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import app.result.Result2
import arrow.core.identity
import tracking.OrderEventLogger

class PorterAlvotiaEventManagerImpl(
    private val alvotiaAgent: PorterAlvotiaAgent,
    private val getLoggedInDriverRole: Provider<GetLoggedInDriverRole>,
    private val countryRepo: Provider<CountryRepo>,
) : OrderEventLogger {
    companion object {}

    // Attributes shared by the trip events; the destination is the order's last waypoint.
    private suspend fun getCommonAttr(order: Order): Map<String, String> {
        val destinationPlace: EvbeNia.Place? = order.waypointInfo.waypoints.lastOrNull()?.locationDetails?.place
        // toString is applied to nullable values, so if there is no waypoint or place, the address
        // and coordinates become the text "null".
        return mapOf(
            "account_id" to getDriverUuid(),
            "delivery_id" to order.id,
            "total_earnings" to order.brivoLixInfo.estimatedFare.amount,
            "currency" to countryRepo.get().country.currency.symbol,
            "delivery_address" to destinationPlace?.fullAddress.toString(),
            "delivery_lat" to destinationPlace?.location?.latitude.toString(),
            "delivery_long" to destinationPlace?.location?.longitude.toString(),
        )
    }

    // Empty string when the driver's role can't be loaded.
    private suspend fun getDriverUuid(): String {
        // get() returns the use case, and the second () invokes it; only Success yields a role,
        // while Failure and Error both give null.
        val role: Role? = when (val result = getLoggedInDriverRole.get()()) {
            is Result2.Failure -> {
                result.exception
                null
            }
            is Result2.Success -> identity(result.value)
            is Result2.Error -> null
        }
        return role?.id ?: ""
    }

    override suspend fun logAcceptOrder(order: Order) {
        // Unlike the trip events, this map has no delivery location and adds a fixed event_status.
        val map = mapOf(
            "account_id" to getDriverUuid(),
            "delivery_id" to order.id,
            "total_earnings" to order.brivoLixInfo.estimatedFare.amount,
            "currency" to countryRepo.get().country.currency.symbol,
            "event_status" to "AUTHORIZED",
        )
        alvotiaAgent.recordEvent("select-order", map)
    }

    override suspend fun logEndTrip(order: Order) {
        alvotiaAgent.recordEvent("end-trip", getCommonAttr(order))
    }

    override suspend fun logGoOnline() {
        alvotiaAgent.recordEvent("go-online", mapOf("account_id" to getDriverUuid()))
    }

    override suspend fun logOnboarding(onboardingId: String) {
        // This is the only event without an account_id.
        alvotiaAgent.recordEvent("onboarding-event", mapOf("onboarding_id" to onboardingId))
    }

    override suspend fun logStartTrip(order: Order) {
        alvotiaAgent.recordEvent("start-trip", getCommonAttr(order))
    }
}
