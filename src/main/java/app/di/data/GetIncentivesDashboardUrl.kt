/*
 * Builds the incentives dashboard link for the signed-in user's primary role, or returns an empty
 * Optional when there is no primary role. invoke resolves the role and passes it to constructURL.
 * constructURL starts from a base URL chosen by build type, forces https and adds the value of
 * appState.getMsisdn() as a path segment. It then appends the role's auth token, app language, a
 * fixed campaign type, the country and, when given, the active tab as query parameters.
 */
package app.di.data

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

/*
    [GetIncentivesDashboardUrl] provides the incentives dashboard url with the role's auth token
 */
class GetIncentivesDashboardUrl(
    private val appState: AppState,
    private val authRepository: AuthRepository,
    private val languageRepository: LocaleManager,
    private val getUrlConfig: UrlConfigProvider,
    private val buildConfigUtil: BuildConfigUtil,
    private val countryRepo: CountryRepo
) {
    companion object {}
    private suspend fun constructURL(
        role: Role,
        activeTab: String?
    ): String {
        // Parsing keeps the configured host and path, so the segment and query parameters below
        // are added after them.
        val uri = Uri.parse(getDashboardUrl())
        val urlBuilder = uri.buildUpon()
            .scheme("https")
            .appendPath(appState.getMsisdn())
            .appendQueryParameter("auth_token", role.authToken)
            .appendQueryParameter(
                "language",
                languageRepository.getAppLocaleSuspended().toShortString()
            )
            .appendQueryParameter(
                "campaign_type",
                "TRIP_BASED_INCENTIVE"
            ) // campaign_type is hardcoded
            .appendQueryParameter("country", countryRepo.country.name)
            .apply { if (activeTab != null) appendQueryParameter("active_tab", activeTab) }

        return urlBuilder.build()
            .toString()
    }

    private fun getDashboardUrl(): String {
        val urlConfig = getUrlConfig()
        // Only staging builds use the staging URL. Every other build gets the prod URL.
        return if (buildConfigUtil.isStaging()) urlConfig.staging.incentivesDashboardUrl
        else urlConfig.prod.incentivesDashboardUrl
    }

    suspend operator fun invoke(
        activeTab: String?
    ): Optional<String> {
        // orElse(null) turns the Optional into a nullable value, so the elvis operator can return
        // empty before any URL work is done.
        val role = authRepository.getPrimaryRole().orElse(null) ?: return Optional.empty()
        return Optional.of(constructURL(role, activeTab))
    }
}
