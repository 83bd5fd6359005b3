/*
 * Checks app config for support availability and forwards connect requests to the injected
 * SupportChat, which is called as a function.
 */
package customersupport

import analytics3.AppConfigProvider
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.entities.appconfig.CustomerSupportContact
import kotlin.coroutines.CoroutineContext

internal class CustomerSupportLauncherImpl(
    private val appConfigRepo: AppConfigProvider,
    private val contactCustomerSupport: SupportChat
) : CustomerSupportLauncher {
    override fun isCustomerSupportAvailable(): Boolean {
        // A null supportConfig or contact makes the comparison false, and only a WEBVIEW contact
        // type counts as available.
        return appConfigRepo.getAppConfig().supportConfig?.contact?.type == CustomerSupportContact.Type.WEBVIEW
    }

    override fun connect(screenName: String, coroutineContext: CoroutineContext) {
        contactCustomerSupport(screenName = screenName, coroutineContext = coroutineContext)
    }
}
