/*
 * Converts between the display names of ten languages and their Locale objects. The two methods
 * mirror each other, so a listed name maps to a Locale and back to the same name.
 */
package localization.locales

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

class LocaleMapper {

    /**
     * Matches the exact string, so any difference in case, spacing or script fails. Null or any
     * unlisted name throws IllegalStateException through error, with the input in the message.
     */
    fun getLocaleFromString(string: String?): Locale {
        return when (string) {
            "English" -> EnglishLocale
            "हिंदी" -> HindiLocale
            "ಕನ್ನಡ" -> KannadaLocale
            "తెలుగు" -> TeluguLocale
            "தமிழ்" -> TamilLocale
            "मराठी" -> MarathiLocale
            "മലയാളം" -> MalayalamLocale
            "বাংলা" -> BanglaLocale
            "Türkçe" -> TurkishLocale
            "اردو" -> UrduLocale
            else -> error("Unknown string $string")
        }
    }

    /**
     * The when has no else branch, so it compiles only while these ten branches cover every
     * Locale. Adding a Locale means adding its name here and in getLocaleFromString.
     */
    fun getNameFromLocale(locale: Locale): String = when (locale) {
        EnglishLocale -> "English"
        HindiLocale -> "हिंदी"
        TeluguLocale -> "తెలుగు"
        TamilLocale -> "தமிழ்"
        MalayalamLocale -> "മലയാളം"
        MarathiLocale -> "मराठी"
        KannadaLocale -> "ಕನ್ನಡ"
        BanglaLocale -> "বাংলা"
        TurkishLocale -> "Türkçe"
        UrduLocale -> "اردو"
    }
}
