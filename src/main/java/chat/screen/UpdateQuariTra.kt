/*
 * Applies a chosen training language remotely, then locally, and logs it.
 */
package chat.screen

import app.localization.Language
import logger.android.LoggerProvider

class UpdateQuariTra(
    private val languageRepo: QuariTraRepository
) {
    suspend operator fun invoke(
        language: Language
    ) {
        // The upload runs first, so if it throws, the local setting and the log are skipped.
        languageRepo.uploadLanguage(language)
        languageRepo.setLanguage(language)

        logger.debug(
            message = { "training_lang: ${language.name},method: UpdateQuariTra.invoke" },
            tag = "UpdateQuariTra"
        )
    }

    companion object : LoggerProvider
}
