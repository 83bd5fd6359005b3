/*
 * Turns a RawDeepLink into a typed DeepLink by switching on its first path segment, with private
 * helpers reading later segments and query parameters for the kinds that carry data. A show_html
 * link either fetches its url through GetRnrUrl, blocking until the coroutine finishes, or reads
 * it from the query. The host validator then decides whether auth and file-access flags survive.
 */
package app.deeplink2

import app.earnings.data.GetRnrUrl
import kotlinx.coroutines.rx2.rxSingle
import url.validation.UrlValidator

/**
 * A class that given a [RawDeepLink], maps it to the correct instance of [DeepLink],
 * which can be then used by deep link navigator to navigate to an appropriate screen
 * within our app.
 * */
class DeepLinkResolver(
  private val getRnrUrl: GetRnrUrl,
  private val isValidPorterHost: UrlValidator,
) {

  /**
   * Returns null only for a link with no path segments; an unknown first segment throws
   * IllegalArgumentException instead.
   */
  operator fun invoke(deepLink: RawDeepLink): DeepLink? {
    if (deepLink.linkPathParams.isEmpty()) {
      return null
    }
    return when (deepLink.linkPathParams[0]) {
      "earnings" -> {
        parseEarningsLink(deepLink)
      }
      "wallet" -> {
        parseWalletLink(deepLink)
      }
      "documents" -> {
        DocumentListDeepLink
      }
      "onboarding" -> {
        OnboardingStatusDeepLink
      }
      "profile" -> {
        ProfileDeepLink
      }
      "launch_intent" -> {
        parseLaunchIntentLink(deepLink)
      }
      "show_html" -> {
        parseShowHtmlLink(deepLink)
      }
      "training" -> {
        // A classroom link takes its id from the third segment; any other second segment must
        // parse as an Int, so training/7 gives step 7.
        if (deepLink.linkPathParams[1] == "classroom") {
          GarvoTraDeepLink(deepLink.linkPathParams[2])
        } else {
          TrainingStepDeepLink(deepLink.linkPathParams[1].toInt())
        }
      }
      "staging_picker" -> {
        ServerConfigurationDeepLink(deepLink.queryParams)
      }
      "referral" -> {
        ReferAndEarnDeepLink
      }
      "gps_fix" -> {
        GpsAccuracyHelpDeepLink
      }
      "vehicle_branding" -> {
        TalbeRaDeepLink
      }
      else -> {
        throw IllegalArgumentException(
          "Cannot process link path params: $deepLink",
        )
      }
    }
  }

  private fun parseEarningsLink(deepLink: RawDeepLink): EarningsDeepLink {
    // earnings/abc gives an order id of abc, while a bare earnings link uses the constructor
    // defaults.
    return if (deepLink.linkPathParams.getOrNull(1) != null) {
      EarningsDeepLink(deepLink.linkPathParams[1])
    } else {
      EarningsDeepLink()
    }
  }

  private fun resolveHtmlSource(source: String, campaignSource: String?): HtmlDeepLink {
    return when (source) {
      "RNR" -> {
        // Wraps the suspending GetRnrUrl call in a Single so blockingGet can wait for it on the
        // calling thread; a null url fails the Single and blockingGet rethrows.
        val getRnrUrlSingle = rxSingle {
          requireNotNull(getRnrUrl(campaignSource)) { "rnr url not present" }
        }
        val url = getRnrUrlSingle.blockingGet()
        HtmlDeepLink(url = url)
      }
      else -> throw IllegalStateException()
    }
  }

  private fun parseShowHtmlLink(deepLink: RawDeepLink): HtmlDeepLink {
    val source = deepLink.queryParams["source"]
    val campaignSource = deepLink.queryParams["campaign_source"]
    return when {
      // A blank or missing source falls through to the explicit url query parameter.
      source.isNullOrBlank().not() -> {
        resolveHtmlSource(source.orEmpty(), campaignSource)
      }
      else -> {
        parseHtmlUrlLink(deepLink)
      }
    }
  }

  private fun parseHtmlUrlLink(deepLink: RawDeepLink): HtmlDeepLink {
    val title = deepLink.queryParams["title"]
    val url = deepLink.queryParams["url"]!!
    val authRequired = deepLink.queryParams["auth_required"]
    val enableDomStorage = deepLink.queryParams["enable_dom_storage"]?.toBoolean() ?: false
    val allowFileAccess = deepLink.queryParams["allow_file_access"]?.toBoolean() ?: false
    // Auth and file access are honoured only when the host validator accepts the url, so
    // auth_required=true on a rejected url still yields false.
    return HtmlDeepLink(
      title = title,
      url = url,
      authRequired = isValidPorterHost(url) && (authRequired?.toBoolean() ?: false),
      enableDomStorage = enableDomStorage,
      allowFileAccess = isValidPorterHost(url) && allowFileAccess,
    )
  }

  private fun parseWalletLink(rawDeepLink: RawDeepLink): WalletDeepLink {
    // Only a second segment of add_money sets a follow-up event; wallet/other and plain wallet
    // both leave it null.
    val followUpEvent = rawDeepLink.linkPathParams.getOrNull(1)?.let { secondPathParam ->
      if (secondPathParam == "add_money") {
        WalletDeepLink.FollowUpEvent.AddMoney
      } else {
        null
      }
    }
    return WalletDeepLink(followUpEvent = followUpEvent)
  }

  private fun parseLaunchIntentLink(deepLink: RawDeepLink): LaunchIntentDeepLink {
    val action = deepLink.queryParams["action"]
    val uri = deepLink.queryParams["uri"]
    val type = deepLink.queryParams["type"]
    // Extras come from query keys containing ex_pa_, with that prefix stripped and ** turned into
    // spaces, so ex_pa_note=hi**there becomes note to "hi there".
    val extras = deepLink.queryParams
      .filterKeys {
        it.contains("ex_pa_")
      }
      .keys
      .map { it.removePrefix("ex_pa_") }
      .map { extraKey -> extraKey to (deepLink.queryParams["ex_pa_$extraKey"].orEmpty()) }
      .toMap()
      .mapValues {
        it.value.replace("**", " ")
      }
    // action is required and a link without it throws, while uri and type may be null.
    return LaunchIntentDeepLink(
      action = action!!,
      uri = uri,
      type = type,
      extras = extras,
    )
  }

  companion object
}
