/*
 * Keeps the app's chosen language in stored app state and publishes the current value as a flow.
 * At construction it loads the stored language, or "en" if none is stored or reading it fails.
 * setLanguage writes the value and marks a language as selected, then publishes it only if both
 * writes succeed. uploadLanguage sends the language to the API first, then updates it locally in a
 * separately launched coroutine. Language-card and change-clicked flags are passed straight
 * through to sharedPrefsDataSource.
 */
package app.language

import analytics3.AppConfigStore
import app.prefs4.AppState
import fenlelix.AppCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logger.android.LogMessages
import logger.android.logger as createLogger
import org.joda.time.Duration

class LanguageRepositoryImpl(
    private val appState: AppState,
    private val sharedPrefsDataSource: LanguageRepository2,
    private val mutableAppConfigRepo: AppConfigStore,
    private val coroutineScope: AppCoroutineScope,
    private val apiDataSource: LanguageRepositoryApiDataSource
) : LanguageRepository, CoroutineScope {
    /**
     * Adds the IO dispatcher to the injected scope's context, so coroutines launched with this
     * repository as their scope run on IO.
     */
    override val coroutineContext: CoroutineContext = coroutineScope.coroutineContext + Dispatchers.IO

    /**
     * replay = 1 lets each new collector of getLanguage receive the latest language at once; until
     * the init load finishes, collectors get nothing.
     */
    private val mutableLanguage = MutableSharedFlow<String>(replay = 1)

    init {
        coroutineScope.launch {
            runCatching {
                // Both the absent-value fallback and the null fallback yield "en", so a language
                // is published even when none is stored.
                appState.getLanguage().orElse("en") ?: "en"
            }.onSuccess {
                mutableLanguage.tryEmit(it)
            }.onFailure {
                mutableLanguage.tryEmit("en")
            }
        }
    }

    override fun getLanguage(): Flow<String> = mutableLanguage

    override suspend fun didChangeLanguage(): Boolean {
        return sharedPrefsDataSource.didChangeLanguageClicked()
    }

    override fun getAppLanguage(): String? {
        return appState.getLanguageNonSuspended().orElse(null)
    }

    override suspend fun getAppLanguageSuspended(): String? {
        return appState.getLanguage().orElse(null)
    }

    override suspend fun getLanguageCardSeenTime(): Duration {
        val languageCardSeenTime = sharedPrefsDataSource.getLanguageCardSeenTime()
        // A missing stored time becomes Duration.ZERO, so callers never receive null.
        return languageCardSeenTime ?: Duration.ZERO
    }

    override suspend fun isLanguageSet(): Boolean {
        return appState.isLanguageSelected()
    }

    /**
     * Failures in either write are logged and swallowed, not rethrown, and leave the published
     * language unchanged.
     */
    override suspend fun setLanguage(language: String) {
        runCatching {
            appState.setLanguage(language)
            appState.setIsLanguageSelected(true)
        }.onSuccess {
            mutableLanguage.tryEmit(language)
            logger.debug(null, HashMap(), LogMessages.get("Language set to: $language"), "LanguageRepositoryImpl")
        }.onFailure {
            logger.debug(
                null,
                HashMap(),
                LogMessages.get("Error occurred during decrementing update attempts or installing APK"),
                "LanguageRepositoryImpl"
            )
        }
    }

    override suspend fun setLanguageCardSeenTime(duration: Duration) {
        sharedPrefsDataSource.setLanguageCardSeenTime(duration)
    }

    override suspend fun setLanguageChanged() {
        sharedPrefsDataSource.setChangeLanguageClicked()
    }

    /**
     * If the API call throws, the exception reaches the caller and nothing is changed locally.
     */
    override suspend fun uploadLanguage(language: String) {
        apiDataSource.setLanguage(language)
        performCompletableAction(language)
    }

    private suspend fun performCompletableAction(language: String) {
        // The launch returns at once, so uploadLanguage can finish before the local language is
        // set, and a failed config fetch skips setLanguage.
        coroutineScope.launch {
            try {
                val appConfig = mutableAppConfigRepo.getAppConfig()
                setLanguage(language)
                logger.debug(
                    null,
                    HashMap(),
                    LogMessages.get(
                        "training_lang: " + appConfig.trainingConfig?.trainingLang + ", method: LanguageRepositoryImpl.uploadLanguage"
                    ),
                    "LanguageRepositoryImpl"
                )
            } catch (e: Exception) {
                logger.debug(
                    e,
                    HashMap(),
                    LogMessages.get("training_lang: error , method : LanguageRepositoryImpl . uploadLanguage "),
                    "LanguageRepositoryImpl"
                )
            }
        }
    }

    companion object {
        private val logger = createLogger()
    }
}
