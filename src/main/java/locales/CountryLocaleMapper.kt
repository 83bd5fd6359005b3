/*
 * Maps each supported country to the set of locales offered there. India gets seven Indian and
 * English locales, and the UAE, Bangladesh and Turkiye each get English plus one local language.
 */
package locales

import app.country3.Country2 as Country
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

class CountryLocaleMapper {
  /**
   * Builds a new set on every call. It leaves out Urdu, Bangla and Turkish, which only the other
   * countries use.
   */
  private fun allLocales(): Set<Locale> = setOf(
    HindiLocale,
    KannadaLocale,
    TamilLocale,
    TeluguLocale,
    MarathiLocale,
    MalayalamLocale,
    EnglishLocale
  )

  /**
   * The when is used as a value without an else, so the compiler requires a branch for every
   * Country case. Because setOf keeps insertion order, English comes first for the three smaller
   * countries and last for India.
   */
  operator fun invoke(country: Country): Set<Locale> = when (country) {
    Country.India -> allLocales()
    Country.UAE -> setOf(
      EnglishLocale,
      UrduLocale
    )
    Country.Bangladesh -> setOf(
      EnglishLocale,
      BanglaLocale
    )
    Country.Turkiye -> setOf(
      EnglishLocale,
      TurkishLocale
    )
  }
}
