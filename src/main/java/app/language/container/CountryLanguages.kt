/*
 * Maps each supported country to the set of locales offered for it. The when expression has no
 * else branch, so it must cover every Country2 value. Adding a country therefore fails to compile
 * until it is given a branch here.
 */
package app.language.container

import app.country3.Country2
import `in`.porter.kmputils.commons.localization.BanglaLocale
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.KannadaLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.MarathiLocale
import `in`.porter.kmputils.commons.localization.TamilLocale
import `in`.porter.kmputils.commons.localization.TeluguLocale
import `in`.porter.kmputils.commons.localization.TurkishLocale

class CountryLanguages {
    operator fun invoke(country: Country2): Set<Locale> = when (country) {
        // India returns five regional locales and not EnglishLocale. In this mapping, English is
        // offered only for the UAE.
        Country2.India -> setOf(
            HindiLocale,
            KannadaLocale,
            TamilLocale,
            TeluguLocale,
            MarathiLocale
        )
        Country2.UAE -> setOf(EnglishLocale)
        Country2.Bangladesh -> setOf(BanglaLocale)
        Country2.Turkiye -> setOf(TurkishLocale)
    }
}
