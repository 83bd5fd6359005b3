/*
 * Keeps two language-card values in AppState: a seen time stored as milliseconds under
 * "language_card_seen_time", and a flag under "did_change_language_clicked". Reads fall back when
 * a key is absent: no seen time gives null, and the click flag gives false. Only the seen-time
 * write guards against failure; it logs the error and passes it to RecordingExceptionHandler
 * instead of throwing to the caller.
 */
package app.language

import app.common.RecordingExceptionHandler
import app.prefs4.AppState
import logger.android.LogMessages
import logger.android.logger
import org.joda.time.Duration

class LanguageRepository2(private val appState: AppState) {

    companion object {
        private val logger = logger(this)
    }

    /**
     * Converts the stored millis back to a Duration, so a stored 5000 returns a five-second
     * Duration.
     */
    suspend fun getLanguageCardSeenTime(): Duration? {
        return appState.getLong("language_card_seen_time")
            .orElse(null)
            ?.run {
                Duration.millis(this)
            }
    }

    /**
     * A failed write is logged and swallowed, so callers cannot tell whether the value was saved.
     */
    suspend fun setLanguageCardSeenTime(duration: Duration) {
        runCatching {
            appState.putLong("language_card_seen_time", duration.millis)
        }
            .fold(
                onSuccess = {},
                onFailure = {
                    logger.error(it, hashMapOf(), msgSupplier = LogMessages.get("Error while setting language card seen time"), className = "LanguageRepositorySharedPrefsDataSource")

                    RecordingExceptionHandler(it)
                    return
                }
            )
    }

    /**
     * The flag is only ever set to true here, so once set it stays set.
     */
    suspend fun setChangeLanguageClicked() {
        appState.putBoolean("did_change_language_clicked", true)
    }

    suspend fun didChangeLanguageClicked(): Boolean {
        return appState.getBoolean("did_change_language_clicked").orElse(false)
    }
}
