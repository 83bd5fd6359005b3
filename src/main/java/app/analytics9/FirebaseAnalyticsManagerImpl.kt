/*
 * Forwards analytics events to Firebase without blocking the caller. Each sendEvent launches a
 * coroutine on the injected scope that builds a fresh Bundle of default attributes (primary role
 * id and type, and vehicle type) and then adds the caller's attributes, so the caller's values win
 * on equal keys. logEventSafely then logs the event, catching and logging any exception.
 * setUserProperty skips this path and calls Firebase directly.
 */
package app.analytics9

import analytics10.AnalyticsTracker
import analytics10.AttributeName
import analytics10.EventName
import analytics3.AppConfigProvider
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseAnalyticsManagerImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val authRepository: AuthRepository,
    private val appConfigRepo: AppConfigProvider,
    private val coroutineScope: CoroutineScope
) : AnalyticsTracker {

    companion object {
        private const val TAG: String = "FirebaseAnalytics"
        private fun addRoleAttributes(bundle: Bundle, role: Role) {
            bundle.putString(AttributeName.UserId.attributeName, role.id)
            bundle.putString(AttributeName.UserRole.attributeName, role.type.name)
        }
    }

    override fun sendEvent(event: EventName, attrs: Map<AttributeName, String>) {
        // The suspending default-payload lookup runs outside the try in logEventSafely, so its
        // exceptions go to the scope's handler rather than being caught.
        coroutineScope.launch {
            val defaultProperties = getDefaultPayload()
            attrs.forEach {
                // putString overwrites, so passing AttributeName.UserId here replaces the primary
                // role's id.
                defaultProperties.putString(it.key.attributeName, it.value)
            }
            logEventSafely(event.eventName, defaultProperties)
        }
    }

    // Attributes sent with every event: the primary role's id and type (if any) and the vehicle type.
    private suspend fun getDefaultPayload(): Bundle {
        val defaultPayload = Bundle()
        val role = authRepository.getPrimaryRole()
        role.ifPresent { addRoleAttributes(defaultPayload, it) }
        defaultPayload.putString(AttributeName.VehicleType.attributeName, appConfigRepo.getAppConfig().vehicleType)
        return defaultPayload
    }

    /**
     * A thrown exception only produces an error log entry, so that event is dropped and the caller
     * never sees the failure.
     */
    private fun logEventSafely(eventName: String, bundle: Bundle) {
        try {
            firebaseAnalytics.logEvent(eventName, bundle)
            Log.i(TAG, "Firebase Event Logged:$eventName with attrs:$bundle")
        } catch (e: Exception) {
            Log.e(TAG, "Firebase Analytics Logging Failed for event $eventName, cause: ${e.message}")
        }
    }

    override fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    /**
     * Same flow as the typed overload, but keys are used verbatim as Firebase parameter names.
     */
    override fun sendEvent(eventName: String, attrs: Map<String, String>) {
        coroutineScope.launch {
            val defaultProperties = getDefaultPayload()
            attrs.forEach {
                defaultProperties.putString(it.key, it.value)
            }
            logEventSafely(eventName, defaultProperties)
        }
    }
}
