/*
 * Stores the last uploaded FCM token in SharedPreferences and mirrors it into a shared flow that
 * replays one value. On construction, a coroutine on the app scope reads the stored value and
 * emits it. Each save writes the preference and then emits the new token, so a new collector first
 * gets the latest known value. isNewToken checks against the stored preference, not the flow.
 */
package app.prefs2

import android.content.SharedPreferences
import app.dispatchers.DispatcherProvider
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

class FcmTokenMaintainerImpl(
    private val sharedPreferences: SharedPreferences,
    private val coroutineScope: AppCoroutineScope
) : FcmTokenMaintainer, CoroutineScope by coroutineScope {

    companion object : LoggerProvider {
        private const val KEY_UPLOADED_FCM_TOKEN = "uploaded_fcm_token"
    }

    // Created before the launch below so that refreshStream can emit into it.
    private val tokenFlow = MutableSharedFlow<String?>(replay = 1)

    init {
        launch(DispatcherProvider.ioDispatcher) {
            refreshStream()
        }
    }


    /**
     * Nulls are dropped, so collectors get nothing until a token has been stored.
     */
    override val fcmTokenStream: Flow<String>
        get() = tokenFlow.asSharedFlow().filterNotNull()

    private fun logMessage(msg: String) =
        logger.info(message = { "FCMTokenMaintainer: $msg" }, tag = "FCMTokenMaintainerImpl")

    private suspend fun fetchToken(): String? {
        return withContext(DispatcherProvider.ioDispatcher) {
            with(sharedPreferences) {
                getString(KEY_UPLOADED_FCM_TOKEN, null)
            }
        }
    }

    private suspend fun refreshStream() {
        val fcmToken = fetchToken()
        logMessage("fcmToken from shared prefs = $fcmToken")
        tokenFlow.tryEmit(fcmToken)
    }

    override suspend fun isNewToken(token: String): Boolean {
        // A missing preference reads as null, so every token counts as new until one is saved.
        return (fetchToken() != token)
    }

    override suspend fun saveUploadedToken(token: String) {
        logMessage("Saving uploaded FCM token = $token")
        with(sharedPreferences) {
            edit()
                .putString(KEY_UPLOADED_FCM_TOKEN, token)
                .apply()
        }
        tokenFlow.tryEmit(token)
    }

}
