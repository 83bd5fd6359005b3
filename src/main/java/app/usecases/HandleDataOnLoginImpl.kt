package app.usecases

import app.prefs4.AppState
import com.zenrevan.android.driverapp.data.auth.ValueStream
import root.config.SuspendBlockRunner

/**
 * Running it directly when already logged in avoids waiting for a stream emission that may never
 * come.
 */
class HandleDataOnLoginImpl(
    private val appState: AppState,
    private val loggedInStream: ValueStream
) : SuspendBlockRunner {
    // Runs the block right away when logged in, otherwise on every emission of the login stream.
    override suspend fun invoke(func: suspend () -> Unit) {
        if (appState.isLoggedIn()) {
            func()
        } else {
            // Suspends here while the stream emits, so the block may run once per emission.
            loggedInStream.value.collect { func() }
        }
    }
}
