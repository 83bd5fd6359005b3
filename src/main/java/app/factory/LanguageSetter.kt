/*
 * Adapts the repository to LanguageHandler by forwarding each language straight to setLanguage,
 * with no checks here.
 */
package app.factory

import app.localization.Language
import app.fenvizo.LanguageHandler
import chat.screen.QuariTraRepository

class LanguageSetter(private val quariTraRepo: QuariTraRepository) :
    LanguageHandler {
    override suspend fun invoke(language: Language) {
        quariTraRepo.setLanguage(language)
    }
}
