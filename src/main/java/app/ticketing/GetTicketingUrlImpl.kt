/*
 * Builds the driver's ticketing web URL over HTTPS on the CRM host from the stored MSISDN, the
 * primary role's auth token and the app's short locale code.
 */
package app.ticketing

import android.net.Uri
import app.locale.toShortString
import app.prefs4.AppState
import app.server.hosts.CrmHostProvider
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import language.LocaleManager
import strings2.StringProvider

class GetTicketingUrlImpl(
    private val authRepository: AuthRepository,
    private val appState: AppState,
    private val getCrmUrl: CrmHostProvider,
    private val languageRepository: LocaleManager
) : StringProvider {
    override suspend fun invoke(): String {
        // Uri.Builder percent-encodes each appended path segment and query value, so reserved
        // characters in the MSISDN or token cannot split a segment or parameter.
        return Uri.Builder()
            .scheme("https")
            .authority(getCrmUrl())
            .appendPath("driver")
            .appendPath(appState.getMsisdn())
            .appendPath("ticketing")
            .appendQueryParameter("auth_token", authRepository.getPrimaryRole().get().authToken)
            .appendQueryParameter("lang", languageRepository.getAppLocaleSuspended().toShortString())
            .build()
            .toString()
    }
}
