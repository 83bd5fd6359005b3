/*
 * Builds the weekly payout page URL for the user's primary role. getWeeklyPayoutURL unwraps the
 * Optional from resolveWeeklyPayoutUrl, which is empty when there is no primary role. Otherwise
 * constructUrl starts from the base URL that resolveBaseUrl picks from the staging or prod config,
 * depending on the build type. It then forces https, appends the MSISDN as a path segment, and
 * adds the role's auth token, app language, a fixed campaign type and the country name as query
 * parameters.
 */
package app.lorbetro.di

import android.net.Uri
import app.locale.toShortString
import app.prefs4.AppState
import app.remoteconfig.UrlConfigProvider
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import country.CountryRepo
import language.LocaleManager
import root.config.BuildConfigUtil
import lorbetro.WeeklyPayoutUrlProvider

class GetWeeklyPayoutUrlImpl(
  private val appState: AppState,
  private val authRepository: AuthRepository,
  private val languageRepository: LocaleManager,
  private val getUrlConfig: UrlConfigProvider,
  private val buildConfigUtil: BuildConfigUtil,
  private val countryRepo: CountryRepo,
) : WeeklyPayoutUrlProvider {

  override suspend fun getWeeklyPayoutURL(): String = resolveWeeklyPayoutUrl().orElse(null) ?: ""

  private suspend fun resolveWeeklyPayoutUrl(): Optional<String> {
    val role = authRepository.getPrimaryRole().orElse(null) ?: return Optional.empty()
    return Optional.of(constructUrl(role = role))
  }

  private suspend fun constructUrl(role: Role): String {
    // scheme("https") replaces whatever scheme the configured base URL has. The MSISDN becomes one
    // more segment after the base path, and Uri.Builder encodes each path segment and query value.
    return Uri.parse(resolveBaseUrl()).buildUpon()
      .scheme("https")
      .appendPath(appState.getMsisdn())
      .appendQueryParameter("auth_token", role.authToken)
      .appendQueryParameter("language", languageRepository.getAppLocaleSuspended().toShortString())
      .appendQueryParameter("campaign_type", "TRIP_BASED_INCENTIVE")
      .appendQueryParameter("country", countryRepo.country.name)
      .build()
      .toString()
  }

  private fun resolveBaseUrl(): String {
    val weeklyPayoutURL = getUrlConfig.invoke()
    // Only builds where isStaging returns true use the staging entry; every other build uses prod.
    return if (buildConfigUtil.isStaging()) {
      weeklyPayoutURL.staging.homeWeeklyPayout
    } else {
      weeklyPayoutURL.prod.homeWeeklyPayout
    }
  }

  companion object
}
