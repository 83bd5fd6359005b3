package app.language

import kotlinx.coroutines.flow.Flow
import org.joda.time.Duration

interface LanguageRepository {
    fun getLanguage(): Flow<String>

    // whether a language is set
    suspend fun isLanguageSet(): Boolean

    /**
     * Non-suspending counterpart of getAppLanguageSuspended; both give null while no language is stored.
     */
    fun getAppLanguage(): String?

    // suspended
    suspend fun getAppLanguageSuspended(): String?

    suspend fun didChangeLanguage(): Boolean

    suspend fun setLanguage(language: String)

    suspend fun setLanguageChanged()

    suspend fun uploadLanguage(language: String)

    suspend fun getLanguageCardSeenTime(): Duration

    suspend fun setLanguageCardSeenTime(duration: Duration)
}
