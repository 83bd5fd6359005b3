/*
 * Adds authentication query parameters to a url, built from AppState values and the primary role
 * from AuthRepository. Both public entry points share getAuthenticationParams, so they send the
 * same keys. appendAuthenticationParams writes the query with ktor's URLBuilder, while invoke
 * hands the same map to HttpUrlBuilder instead.
 */
package app.usecases

import app.prefs4.AppState
import app.util5.toValueOrNull
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import httpurl.HttpUrlBuilder
import io.ktor.http.URLBuilder
import root.config.AuthenticatedUrlBuilder

class GetAuthenticatedUrlOnAndroid(
  private val appState: AppState,
  private val authRepository: AuthRepository
) : AuthenticatedUrlBuilder {

  private fun buildUrlWithParams(
    url: String,
    params: Map<String, String>
  ): String {
    val urlBuilder = URLBuilder(url)
    // append adds a value rather than replacing one, so a key already in the url's query ends up
    // listed twice.
    params.forEach { (key, value) ->
      urlBuilder.parameters.append(key, value)
    }

    return urlBuilder.buildString()
  }

  // Returns null when no primary role is available
  private suspend fun getAuthenticationParams(extraParams: Map<String, String>?): Map<String, String>? {
    // Without a primary role no params are built, so both public methods return the url unchanged.
    val primaryRole: Role = authRepository.getPrimaryRole().toValueOrNull() ?: return null

    // A missing language, role id or logged-in mobile becomes an empty string rather than dropping
    // the key, so all six keys are always present.
    val params: MutableMap<String, String> = mutableMapOf(
        "lang" to (appState.getLanguage().toValueOrNull() ?: ""),
        "version_code" to "528",
        "auth_token" to appState.getAuthToken(),
        "msisdn" to appState.getMsisdn(),
        "uuid" to (primaryRole.id ?: ""),
        "owner_mobile" to (appState.getLoggedInMobile() ?: "")
    )

    // Extra params are put last, so a key such as lang in extraParams overrides the value built
    // above.
    extraParams?.let { params.putAll(it) }

    return params
  }

  override suspend fun appendAuthenticationParams(
    url: String,
    webUrlParams: Map<String, String>?
  ): String {
    return getAuthenticationParams(webUrlParams)?.let { params ->
      buildUrlWithParams(url, params)
    } ?: url
  }

  override suspend operator fun invoke(
    url: String,
    webUrlParams: Map<String, String>?
  ): String {
    val params = getAuthenticationParams(webUrlParams) ?: return url

    return HttpUrlBuilder().build(url, "", params)
  }
}
