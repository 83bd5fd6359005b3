/*
 * Builds an HTTPS URL for the current primary role, or returns null when there is none. invoke
 * looks up the primary role and passes it to constructURL. constructURL takes the host and base
 * path from the prod section of the URL config, adds the role id as a path segment, then adds
 * query parameters for the auth token, app locale, version name and code, geo region, vehicle type
 * and an optional campaign source. It suspends because the locale is read through a suspending
 * call.
 */
package app.earnings.data

import android.net.Uri
import analytics3.AppConfigProvider
import app.factories.AppConfigHolder
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import app.server.hosts.CrmHostProvider
import language.LocaleManager
import app.locale.toShortString
import app.remoteconfig.UrlConfigProvider

class GetRnrUrl constructor(
  private val authRepository: AuthRepository,
  private val getCrmUrl: CrmHostProvider,
  private val getCurrentAppVersion: AppConfigHolder,
  private val languageRepository: LocaleManager,
  private val getUrlConfig: UrlConfigProvider,
  private val appConfigRepo: AppConfigProvider
) {

  companion object {}

  private suspend fun constructURL(
    role: Role,
    campaignSource: String?
  ): String {

    val builder = Uri.Builder()
      .scheme("https")
      .authority(buildAuthority())
      .appendPath(buildPath())
      .appendPath(role.id)
      .appendQueryParameter("auth_token", role.authToken)
      .appendQueryParameter("lang", languageRepository.getAppLocaleSuspended().toShortString())
      .appendQueryParameter("version_name", getCurrentAppVersion().versionName)
      .appendQueryParameter("version_code", getCurrentAppVersion().versionCode.toString())

    // add geo region
    builder.appendQueryParameter("geo_region_id", appConfigRepo.getAppConfig().geoRegionId.toString())

    builder.appendQueryParameter("vehicle_type", appConfigRepo.getAppConfig().vehicleType)

    // add campaign source
    if (!campaignSource.isNullOrEmpty()) {
      // A null or empty campaign source leaves the parameter out entirely rather than adding an
      // empty value.
      builder.appendQueryParameter("campaign_source",campaignSource)
    }

    return builder.build().toString()
  }

  /**
   * The URL config is read again on every call, so the next URL built picks up a changed config.
   */
  private fun buildAuthority(): String {
    return getUrlConfig().prod.rnrUrlAuthority
  }

  private fun buildPath(): String {
    return getUrlConfig().prod.rnr
  }

  suspend operator fun invoke(campaignSource : String? = null): String? {
    return authRepository.getPrimaryRole().orElse(null)?.let {role-> constructURL(role,campaignSource) }
  }
}
