/*
 * Exposes the repository's current language as a LanguageProvider, returning null when the
 * Optional is empty.
 */
package app.factory

import app.localization.Language
import app.fenvizo.LanguageProvider
import chat.screen.QuariTraRepository

class CurrentLanguageProvider(private val languageRepo: QuariTraRepository) :
    LanguageProvider {
    override suspend fun invoke(): Language? {
        return languageRepo.currentLanguage.orElse(null)
    }
}
