/*
 * Connects the app's Language enum with the localization library's Locale objects so the
 * training-language feature can read and change the chosen language. Reads go through
 * quariTraRepository.currentLanguage and are turned into a Locale. Writes turn the Locale back
 * into a Language and pass it to updateQuariTra. The two private mappings are inverses of each
 * other over the same ten languages.
 */
package ralveRex

import `in`.porter.kmputils.commons.localization.BanglaLocale
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.KannadaLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.MalayalamLocale
import `in`.porter.kmputils.commons.localization.MarathiLocale
import `in`.porter.kmputils.commons.localization.TamilLocale
import `in`.porter.kmputils.commons.localization.TeluguLocale
import `in`.porter.kmputils.commons.localization.TurkishLocale
import `in`.porter.kmputils.commons.localization.UrduLocale
import app.localization.Language
import training.language.LanguagePlatformDependency
import chat.screen.QuariTraRepository
import chat.screen.UpdateQuariTra
import app.util5.toValueOrNull

internal class QuariTraLocaleRepository(
    private val quariTraRepository: QuariTraRepository,
    private val updateQuariTra: UpdateQuariTra
) : LanguagePlatformDependency {
    /**
     * The when has no else branch, so a new Language constant stops compilation until it is mapped
     * here. For example, HINDI maps to HindiLocale.
     */
    private fun Language.toLocale(): Locale {
        return when (this) {
            Language.ENGLISH -> EnglishLocale
            Language.HINDI -> HindiLocale
            Language.KANNADA -> KannadaLocale
            Language.TAMIL -> TamilLocale
            Language.TELUGU -> TeluguLocale
            Language.MARATHI -> MarathiLocale
            Language.MALAYALAM -> MalayalamLocale
            Language.BANGLA -> BanglaLocale
            Language.TURKISH -> TurkishLocale
            Language.URDU -> UrduLocale
        }
    }

    /**
     * As a returned when with no else branch, this compiles only while every Locale subtype is
     * listed. A new Locale therefore needs a branch here and a matching one above.
     */
    private fun Locale.toLanguage(): Language {
        return when (this) {
            EnglishLocale -> Language.ENGLISH
            HindiLocale -> Language.HINDI
            KannadaLocale -> Language.KANNADA
            TamilLocale -> Language.TAMIL
            TeluguLocale -> Language.TELUGU
            MarathiLocale -> Language.MARATHI
            MalayalamLocale -> Language.MALAYALAM
            BanglaLocale -> Language.BANGLA
            TurkishLocale -> Language.TURKISH
            UrduLocale -> Language.URDU
        }
    }

    /**
     * This is null when toValueOrNull gives no language. Otherwise the stored Language is
     * converted, for example TAMIL to TamilLocale.
     */
    override val selectedTrainingLocale: Locale?
        get() = quariTraRepository.currentLanguage.toValueOrNull()?.toLocale()

    /**
     * Suspends while updateQuariTra is invoked as a function with the mapped Language.
     */
    override suspend fun updateTrainingLocale(locale: Locale) {
        updateQuariTra(locale.toLanguage())
    }
}
