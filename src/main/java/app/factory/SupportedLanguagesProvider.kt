/*
 * Adapts the repository to LanguageListProvider, returning its supportedLanguages directly with no
 * filtering or sorting in this class.
 */
package app.factory

import app.localization.Language
import app.fenvizo.LanguageListProvider
import chat.screen.QuariTraRepository

class SupportedLanguagesProvider(private val languageRepo: QuariTraRepository) :
    LanguageListProvider {
    override suspend fun invoke(): List<Language> {
        return languageRepo.supportedLanguages
    }
}
