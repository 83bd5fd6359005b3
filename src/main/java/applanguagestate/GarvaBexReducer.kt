package applanguagestate

import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds
import garvabex.GarvaBexParams
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineDispatcher

/** Starts from the language and seen time in params. */
class GarvaBexReducer(
    stateDispatcher: CoroutineDispatcher,
    private val garvaBexParams: GarvaBexParams,
) : StateStore<GarvaBexState>(stateDispatcher = stateDispatcher) {

    override val initState: GarvaBexState
        get() = GarvaBexState(garvaBexParams.selectedLanguage, garvaBexParams.languageCardSeenTime.milliseconds)

    suspend fun updateLanguageCardSeenTime(seenTime: TimeSpan) = updateState { it.copy(languageCardSeenTime = seenTime) }

    suspend fun updateAppLanguage(locale: Locale) = updateState { it.copy(selectedLanguage = locale) }
}
