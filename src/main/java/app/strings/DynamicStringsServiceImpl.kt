/*
 * Fetches localized partner strings from the server for a given locale. refresh sends a GET to the
 * path api/partner-app-application-data with populate=deep, the configured brand and a locale
 * code. It decodes the body as PartnerStringsResponse, or as ErrorResponse on error, using the
 * shared JSON configuration. It then returns the partnerStrings field of the response data.
 */
package app.strings

import app.http.get
import app.localization2.Marker
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.vernac.PartnerStringsResponse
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
import strings.StringsRefresher

class DynamicStringsServiceImpl(
  private val httpClient: HttpClient,
  private val brand: String,
) : StringsRefresher {

  companion object {}

  /**
   * Written as an extension on the request builder so that url and parameter apply to the request
   * being built. For example, Hindi with brand "b" adds populate=deep, brand=b and locale=hi-IN.
   */
  private fun HttpRequestBuilder.configureRequest(locale: Locale) {
    url {
      configureUrl()
    }
    parameter("populate", "deep")
    parameter("brand", brand)
    parameter("locale", locale.localeCode())
  }

  /**
   * Only the path segments are set here.
   */
  private fun URLBuilder.configureUrl() {
    path("api", "partner-app-application-data")
  }

  /**
   * English maps to a bare "en" while each other listed locale carries a region suffix. Any locale
   * not listed also falls back to "en".
   */
  private fun Locale.localeCode() = when (this) {
    EnglishLocale -> "en"
    HindiLocale -> "hi-IN"
    BanglaLocale -> "bn-BD"
    TurkishLocale -> "tr-TR"
    MalayalamLocale -> "ml-IN"
    TamilLocale -> "ta-IN"
    TeluguLocale -> "te-IN"
    MarathiLocale -> "mr-IN"
    KannadaLocale -> "kn-IN"
    UrduLocale -> "ur-IN"
    else -> "en"
  }

  /**
   * The result is nullable because partnerStrings is. How HTTP or decoding failures surface is
   * decided by app.http.get.
   */
  override suspend fun refresh(locale: Locale): Marker? {
    return httpClient.get(
      json = JsonHolder.json,
      responseSerializer = PartnerStringsResponse.serializer(),
      errorSerializer = ErrorResponse.serializer(),
      requestBuilder = { configureRequest(locale) }
    ).data.partnerStrings
  }
}
