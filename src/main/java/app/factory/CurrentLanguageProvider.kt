package app.factory

import app.localization.Language
import app.fenvizo.LanguageProvider
import chat.screen.QuariTraRepository

class CurrentLanguageProvider(private val languageRepo: QuariTraRepository) :
    LanguageProvider {
    override suspend fun invoke(): Language? {
        // No stored language, or one of no known id, means no current language is set.
        return languageRepo.getAppLanguageSuspended()?.let { id -> Language.entries.find { it.id == id } }
    }
}
