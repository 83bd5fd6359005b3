/*
 * Records failure events with an analytics tracker without blocking the caller. recordFailure
 * starts a coroutine on the application's scope using the IO dispatcher. That coroutine builds a
 * map of role, online, login and auth-token flags, adds the failure message under "reason" and
 * sends the event. If neither the throwable nor its cause has a message, no event is sent.
 */
package analytics

import app.prefs4.AppState
import app.util5.toValueOrNull
import analytics10.AnalyticsTracker
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppInstrumentationAnalytics(
    private val application: MainApplication,
    private val appState: Provider<AppState>,
    private val firebaseAnalytics: Provider<AnalyticsTracker>,
    private val getLoggedInDriverRole: Provider<GetLoggedInDriverRole>
) {
    fun recordFailure(eventName: String, throwable: Throwable) {
        // Returns at once; the IO dispatcher keeps the suspending lookups of state and role off
        // the caller's thread.
        application.launch(Dispatchers.IO) {
            recordFailureActual(eventName, throwable)
        }
    }

    private suspend fun recordFailureActual(eventName: String, throwable: Throwable) {
        val allAttributes = getAllFAAttributes(throwable)
        if (allAttributes != null) {
            firebaseAnalytics.get().sendEvent(eventName, allAttributes)
        }
    }

    private suspend fun getAllFAAttributes(throwable: Throwable):
            Map<String, String>? {
        val commonFAAttributes = getCommonFAAttributes()
        // Uses the cause's message only when the throwable's own message is null; if both are null
        // the function returns null and the event is dropped.
        val message = throwable.message
            ?: (if (throwable.cause != null) throwable.cause?.message else null)
            ?: return null
        val errorMap = mapOf("reason" to message)
        // "reason" is put in last, so it would replace any common attribute of the same key.
        val resultMap = commonFAAttributes.toMutableMap()
        resultMap.putAll(errorMap)
        return resultMap.toMap()
    }

    private suspend fun getCommonFAAttributes(): Map<String, String> {
        // True only when the role lookup returns a value whose authToken is neither null nor
        // blank.
        val isDriverRole = getLoggedInDriverRole.get()().orNull()?.authToken.isNullOrBlank().not()
        val isOnline = appState.get().isOnline()
        val isLoggedIn = appState.get().isLoggedIn()
        val hasAuthToken = appState.get().getAuthTokenOpt().toValueOrNull().isNullOrBlank().not()
        return mapOf(
            "is_driver_role" to isDriverRole.toString(),
            "is_online" to isOnline.toString(),
            "is_logged_in" to isLoggedIn.toString(),
            "auth_token_present" to hasAuthToken.toString()
        )
    }

    companion object
}
