/*
 * Android-side interactor around the shared `RegistrationInteractor`. It forwards server
 * configuration headers to the shared interactor and turns back presses into detaching the
 * attached child router. Every action is launched in `interactorMP`'s coroutine scope, so these
 * methods return before the work finishes.
 */
package app.registration5

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import app.countryselection.CountrySelectionViewRouter
import app.serverconfig.di.ServerConfigurationRouter
import app.webview.WebViewRouter
import registration.viewmodel.RegistrationView2
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor
import kotlinx.coroutines.launch

class RegistrationInteractorImpl(
    private val interactorMP: RegistrationInteractor,
) : BaseInteractor<RegistrationInteractor, RegistrationView2, RegistrationRouter>(interactorMP), ServerConfigurationAware {
    /**
     * Headers go to a fresh `ServerConfigurationFlow` inside a launched coroutine, so they are
     * applied after this call returns.
     */
    override fun attachServerConfiguration(serverConfigurationHeaders: Map<String, String>) {
        interactorMP.launch {
            interactorMP.ServerConfigurationFlow().attachServerConfiguration(serverConfigurationHeaders)
        }
    }

    override fun handleBackPress(): Boolean {
        // With no child attached, false lets the back press propagate further. Any attached child
        // makes it return true, even a type not matched below, which then detaches nothing.
        val attachedRouter = router.attachedRouter ?: return false
        if (attachedRouter is ServerConfigurationRouter) {
            interactorMP.launch {
                router.detachServerConfig()
            }
        } else if (attachedRouter is WebViewRouter) {
            interactorMP.launch {
                router.detachWebView()
            }
        } else if (attachedRouter is CountrySelectionViewRouter) {
            interactorMP.launch {
                router.detachRouter()
            }
        }
        return true
    }
}
