/*
 * Shared helpers for the string providers. getStringTemplate picks the StringRes field that
 * matches the locale returned by the lambda, which is called once per lookup. formatStringTemplate
 * then puts the arguments into the chosen template.
 */
package localization2

import `in`.porter.kmputils.commons.localization.BanglaLocale
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.KannadaLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.MalayalamLocale
import `in`.porter.kmputils.commons.localization.MarathiLocale
import `in`.porter.kmputils.commons.localization.StringRes
import `in`.porter.kmputils.commons.localization.TamilLocale
import `in`.porter.kmputils.commons.localization.TeluguLocale
import `in`.porter.kmputils.commons.localization.TurkishLocale
import `in`.porter.kmputils.commons.localization.UrduLocale

internal fun formatStringTemplate(template: String, vararg formatArgs: String): String {
    var formattedString = template
    // Placeholders are one-based: formatArgs ["5", "Pune"] replace every "#arg1" with "5" and then
    // every "#arg2" with "Pune"; a placeholder with no matching argument stays in the text.
    formatArgs.forEachIndexed { index, i ->
        formattedString = formattedString.replace("#arg${index + 1}", i)
    }
    return formattedString
}

/**
 * The when is an expression with no else branch, so it compiles only if these cases cover every
 * Locale; a null field for the chosen locale falls back to englishStr.
 */
internal fun getStringTemplate(locale: () -> Locale, stringRes: StringRes) =
    when (locale()) {
        EnglishLocale -> stringRes.englishStr
        HindiLocale -> stringRes.hindiStr
        KannadaLocale -> stringRes.kannadaStr
        TamilLocale -> stringRes.tamilStr
        TeluguLocale -> stringRes.teluguStr
        MarathiLocale -> stringRes.marathiStr
        MalayalamLocale -> stringRes.malayalamStr
        BanglaLocale -> stringRes.banglaStr
        TurkishLocale -> stringRes.turkishStr
        UrduLocale -> stringRes.urduStr
    } ?: stringRes.englishStr
