/*
 * Declares suspend functions that attach and detach four child views: web view, server
 * configuration, country selection and app language selection. Each attach takes that child's
 * params or dependency and each detach takes nothing, so callers must run inside a coroutine.
 */
package app.registration

import app.serverconfig.ServerConfigurationDependency
import app.webview.WebViewParams
import countryselection.CountrySelectionDependency
import languageselection.AppLanguageSelectionParams

interface RegistrationView {

    suspend fun attachWebView(webViewParams: WebViewParams)

    suspend fun attachServerConfiguration(dependency: ServerConfigurationDependency)

    suspend fun detachServerConfig()

    suspend fun attachCountrySelection(dependency: CountrySelectionDependency)
    suspend fun detachCountrySelection()
    suspend fun detachAppLanguageSelectionView()

    suspend fun detachWebView()
    suspend fun attachAppLanguageSelectionView(params: AppLanguageSelectionParams)
}
