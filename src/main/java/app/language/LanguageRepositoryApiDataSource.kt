/*
 * Uploads a language choice to the server through DriverApi, reading the auth token and msisdn
 * from AppState; an empty token is logged and thrown as UserUnauthorizedException instead of
 * calling the API.
 */
package app.language

import app.driver.core.AuthLanguageRequest
import app.network.driver.DriverApi
import app.prefs4.AppState
import com.zenrevan.android.driverapp.data.exception.UserUnauthorizedException
import logger.android.logger

class LanguageRepositoryApiDataSource(
    private val driverApi: DriverApi,
    private val appState: AppState,
) {

    private val logger = logger()

    /**
     * A null language is not rejected here and goes into the request as null.
     */
    suspend fun setLanguage(language: String?) {
        val authToken = appState.getAuthToken()
        val msisdn = appState.getMsisdn()
        if (authToken.isEmpty()) {
            logger.error(
                message = { "Cannot upload language to OMS, no auth_token" },
                tag = "LanguageRepositoryApiDataSource"
            )
            throw UserUnauthorizedException("Cannot upload language to OMS, no auth_token")
        } else {
            // The msisdn is not checked, so an empty value is still sent.
            driverApi.updateLanguage(
                AuthLanguageRequest(
                    authToken = authToken,
                    msisdn = msisdn,
                    language = language
                )
            )
        }
    }
}
