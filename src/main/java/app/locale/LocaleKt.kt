/*
 * Converts between two-letter language codes and the shared library's Locale objects in both
 * directions, so a code kept as a string can become a Locale and back again.
 */
package app.locale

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

/**
 * Matching is exact and case-sensitive: "en" gives EnglishLocale, but "EN" or "en-IN" fall to else
 * and throw IllegalArgumentException.
 */
fun String.toLocale(): Locale = when (this) {
    "bn" -> BanglaLocale
    "en" -> EnglishLocale
    "hi" -> HindiLocale
    "kn" -> KannadaLocale
    "te" -> TeluguLocale
    "ta" -> TamilLocale
    "mr" -> MarathiLocale
    "ml" -> MalayalamLocale
    "tr" -> TurkishLocale
    "ur" -> UrduLocale
    else -> throw IllegalArgumentException("Cannot provide the locale for $this")
}

/**
 * With no else branch, this when must cover every Locale subtype, and each code matches what
 * toLocale accepts, so "ta".toLocale().toShortString() returns "ta".
 */
fun Locale.toShortString(): String {
    return when (this) {
        EnglishLocale -> "en"
        HindiLocale -> "hi"
        KannadaLocale -> "kn"
        TeluguLocale -> "te"
        TamilLocale -> "ta"
        MarathiLocale -> "mr"
        MalayalamLocale -> "ml"
        BanglaLocale -> "bn"
        TurkishLocale -> "tr"
        UrduLocale -> "ur"
    }
}
