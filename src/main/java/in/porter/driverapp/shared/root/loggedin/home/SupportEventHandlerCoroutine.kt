/*
 * Handles an event from the help-and-support stream on HomeInteractor. It logs receipt, then, for
 * Sentinel.Empty, either falls back to contactCustomerSupport with the offline_screen name or
 * attaches the support container through homeRouter. The container is attached only when the app
 * config holds a support config whose version is 3. A missing config or any other version takes
 * the fallback and returns early.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import app.online.marker.Sentinel
import app.shared.model.AppFlow
import com.soywiz.klock.DateTime
import obtevo.container2.ObteVoContainerDependency
import obtevo.container2.ObteVoContainerParams

private fun successMessage() = "Help and support event stream successfully"

internal suspend fun HomeInteractor.supportEventHandlerCoroutine(it: Sentinel) {
    HomeInteractor.logger.debug(message = { successMessage() }, tag = "HomeInteractor")
    when (it) {
        Sentinel.Empty -> {
            val  supportConfig = appConfigRepo.appConfig.supportConfig
            // Without a version 3 support config, the offline screen is shown instead of the support flow
            if (supportConfig == null){
                contactCustomerSupport(
                    screenName = "offline_screen",
                    coroutineContext = coroutineContext,
                )
                return
            }
            if (supportConfig?.version != 3){
                contactCustomerSupport(
                    screenName = "offline_screen",
                    coroutineContext = coroutineContext,
                )
                return
            }
            val garmeLiaParams: ObteVoContainerDependency = ObteVoContainerDependency(
                listener = GarmeLiaDetachListener(),
                params = ObteVoContainerParams(
                    clickId = "${params.getAppUser().uuid}_${DateTime.now().unixMillisLong}",
                    flowName = AppFlow.CONTACT_FLOW
                )
            )
            homeRouter.attachGarmeLia(
                obteVoContainerDependency = garmeLiaParams,
            )
        }
    }
}
