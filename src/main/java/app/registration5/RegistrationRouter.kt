/*
 * Attaches and detaches the registration flow's child screens: language selection, country
 * selection, server configuration and a web view. Each attach method passes a lambda to
 * attachRouter, which hands in the parent view group, and the child's builder creates the screen
 * from it. Every detach method calls the same detachRouter with no argument, so the four detach
 * methods differ only by name. Routing runs on Dispatchers.Main, which is passed to
 * SingleRibRouter, and all operations are suspending.
 */
package app.registration5

import app.languageselection.di.AppLanguageSelectionBuilder
import app.countryselection.CountrySelectionBuilder
import registration.viewmodel.RegistrationView2
import app.serverconfig.di.ServerConfigurationBuilder
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import app.webview3.KmpWebViewConfigurationProvider
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import countryselection.CountrySelectionDependency
import kotlinx.coroutines.Dispatchers
import languageselection.AppLanguageSelectionParams
import ribs.base.routers.SingleRibRouter
import app.serverconfig.ServerConfigurationDependency

/**
 * Also implements app.registration.RegistrationView, whose attach and detach methods are the
 * overrides below.
 */
class RegistrationRouter(
    registrationView: RegistrationView, registrationInteractor: RegistrationInteractorImpl, component: RegistrationBuilder.RegistrationComponent,
    private val webViewBuilder: WebViewBuilder,
    private val appLanguageSelectionBuilder: AppLanguageSelectionBuilder,
    private val countrySelectionBuilder: CountrySelectionBuilder,
    private val kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
    private val serverConfigurationBuilder: ServerConfigurationBuilder
) : SingleRibRouter<RegistrationView, RegistrationInteractorImpl, RegistrationBuilder.RegistrationComponent>(registrationView, registrationInteractor, component, Dispatchers.Main), app.registration.RegistrationView {
    override suspend fun attachAppLanguageSelectionView(params: AppLanguageSelectionParams) {
        attachRouter { appLanguageSelectionBuilder.build(it, params) }
    }

    override suspend fun attachCountrySelection(dependency: CountrySelectionDependency) {
        attachRouter { countrySelectionBuilder.build(it, dependency) }
    }

    override suspend fun attachServerConfiguration(dependency: ServerConfigurationDependency) {
        attachRouter { serverConfigurationBuilder.build(it, dependency) }
    }

    override suspend fun attachWebView(webViewParams: WebViewParams) {
        // Wraps the params in a WebViewDependency, turns on edge-to-edge layout, and reads the web
        // view configuration from the provider each time the web view is attached.
        attachRouter { viewGroup -> webViewBuilder.build(viewGroup, WebViewDependency(webViewParams), enableEdgeToEdge = true, webViewConfig = kmpWebViewConfigurationProvider.configuration) }
    }

    override suspend fun detachAppLanguageSelectionView() {
        detachRouter()
    }

    override suspend fun detachCountrySelection() {
        detachRouter()
    }

    override suspend fun detachServerConfig() {
        detachRouter()
    }

    override suspend fun detachWebView() {
        detachRouter()
    }
}
