/*
 * Remembers the last cancelled order, along with an expiry time, both in a companion-level cache
 * and as JSON in user prefs. Every public entry point first checks the remote-config mobile-ending
 * rule against the logged-in mobile and does nothing when it fails. setCancelledOrderInfo
 * estimates the expiry from the trip distance and stores the record. isLastOrderCancelled reports
 * whether that record is still unexpired. init loads any stored record and then collects driver
 * state changes, suspending while the stream keeps emitting. On each in_order state, the record is
 * cleared unless it belongs to the current order.
 */
package app.driver.tracker

import com.soywiz.klock.minutes
import app.prefs4.AppState
import app.products.DeviceVersionChecker
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.trackers.state.entities.CancelledOrderInfo
import `in`.porter.driverapp.shared.entities.remoteconfig.LastCancelledOrderLocationConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import javax.inject.Provider
import kotlinx.coroutines.flow.filter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.analytics.order.dropLocation
import app.analytics.order.pickUpLocation
import kotlinx.coroutines.rx2.asFlow
import analytics3.RemoteConfigRepo
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper

class LastCancelledOrderTracker(
    private val rootPrefs: Provider<UserPrefsWrapper>,
    private val stateTracker: Provider<StateTracker>,
    private val appState: Provider<AppState>,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val json: Provider<Json>,
) {

    companion object {
        /**
         * Lives in the companion object, so every instance of this tracker reads and writes the
         * same cached record.
         */
        private var cachedOrderInfo: CancelledOrderInfo? = null
    }

    private val lastCancelledOrderLocationConfig: LastCancelledOrderLocationConfig
        get() = remoteConfigRepo.get().remoteConfig.lastCancelledOrderLocationConfig

    private suspend fun isEnabled(): Boolean {
        // Without a logged-in mobile the feature counts as disabled.
        val loggedInMob = appState.get().getLoggedInMobile() ?: return false
        val enabledForMobileEndingWith = lastCancelledOrderLocationConfig.mobileEndingWith
        return DeviceVersionChecker(enabledForMobileEndingWith, loggedInMob)
    }

    private suspend fun maybeClear() {
        // The record is kept only while it matches the current order id, for example cached "A"
        // against current "A". Cached "A" against current "B" clears it, and so does any other
        // mismatch.
        if (cachedOrderInfo?.orderId == appState.get().getOrderId()) {
            return
        }
        clearStoredInfo()
    }

    suspend fun init() {
        if (!isEnabled()) {
            return
        }
        cachedOrderInfo = loadCancelledOrderInfo()
        observeStateChanges()
    }

    suspend fun setCancelledOrderInfo(order: Order) {
        if (!isEnabled()) {
            return
        }
        // When there is no drop location or no distance result, nothing is cached or written.
        val expiryTime = computeExpiryTime(order) ?: return
        val cancelledOrderInfo = CancelledOrderInfo(order.id, expiryTime.unixMillisLong)
        cachedOrderInfo = cancelledOrderInfo
        val jsonString = json.get().encodeToString(CancelledOrderInfo.serializer(), cancelledOrderInfo)
        rootPrefs.get().writeStringSuspend(UserPrefKey.LastCancelledOrderInfo, jsonString)
    }

    suspend fun isLastOrderCancelled(): Boolean {
        val info = cachedOrderInfo
        if (!isEnabled() || info == null) {
            return false
        }
        val now = DateTime.now()
        val expiry = DateTime.fromUnix(info.orderExpiryTsInMillis)
        // An expired record is dropped from memory only; the prefs entry remains until a later
        // clear.
        if (expiry < now) {
            cachedOrderInfo = null
        }
        return cachedOrderInfo != null
    }

    private suspend fun clearStoredInfo() {
        cachedOrderInfo = null
        rootPrefs.get().removeSuspend(UserPrefKey.LastCancelledOrderInfo)
    }

    private suspend fun loadCancelledOrderInfo(): CancelledOrderInfo? {
        val cache = cachedOrderInfo
        // The in-memory record wins over prefs, so a record set before init is not overwritten.
        if (cache != null) return cache
        return rootPrefs.get().readStringSuspend(UserPrefKey.LastCancelledOrderInfo)?.let { nonNullJson ->
            json.get().decodeFromString<CancelledOrderInfo>(nonNullJson)
        }
    }

    private suspend fun observeStateChanges() {
        stateTracker.get().stateObservable.asFlow()
            .filter { it == DriverState.in_order }
            .collect {
                maybeClear()
            }
    }

    // Expiry is estimated from the pickup-to-drop distance and the configured minutes per km.
    private fun computeExpiryTime(order: Order): DateTime? {
        val pickupLocation = order.pickUpLocation
        val dropLocation = order.dropLocation ?: return null
        // distanceBetween writes the distance in meters into the first element of this array.
        val results = FloatArray(1)
        android.location.Location.distanceBetween(
            pickupLocation.latitude,
            pickupLocation.longitude,
            dropLocation.latitude,
            dropLocation.longitude,
            results
        )
        // For example, 5000 m becomes 5 km, and with minutesPerKm at 3 the expiry lands 15 minutes
        // after now.
        val distanceInKm = results.firstOrNull()?.div(1000f) ?: return null
        val expiryTimeInMinutes = distanceInKm * lastCancelledOrderLocationConfig.minutesPerKm
        return DateTime.now() + expiryTimeInMinutes.minutes
    }
}
