/*
 * Exposes the current language, which can be empty, the supported list, and local and remote
 * updates.
 */
package chat.screen

import app.localization.Language
import com.annimon.stream.Optional

interface LanguageRepository {

    val currentLanguage: Optional<Language>

    val supportedLanguages: List<Language>

    fun setLanguage(language: Language)

    suspend fun uploadLanguage(language: Language)
}
