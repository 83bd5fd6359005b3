/*
 * Handles each customer-care click on the offline home screen. It first logs an analytics event
 * with the screen, suspension state and voice-widget flag. It then sends the driver either to the
 * support chat or to the platform's support handler.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import app.online.marker.Sentinel
import kotlinx.coroutines.flow.FlowCollector

internal class CallCustomerCareClicksCollector(private val interactor: BrimeNexInteractor) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val isDriverSuspended = interactor.isDriverSuspended()
        val supportVersion = interactor.appConfigRepository.getAppConfig().supportConfig?.version
        // Only support config version 3 turns the voice widget on. A missing support config gives
        // null, which counts as disabled.
        val isVoiceWidgetEnabled = supportVersion == 3
        val extras = mapOf(
            "screenName" to "offline_screen",
            "suspended" to isDriverSuspended.toString(),
            "entry_source" to "offline_home",
            "is_voice_widget_enabled" to isVoiceWidgetEnabled.toString()
        )
        // The event is logged before either route runs, so every click is recorded whichever path
        // follows.
        interactor.analytics.callCustomerCareClick(extras)

        // Suspended drivers, or support configs without the voice widget, go to the support chat
        if (isDriverSuspended || !isVoiceWidgetEnabled) {
            interactor.supportChat(
                screenName = "offline_screen",
                coroutineContext = interactor.coroutineContext,
            )
        } else {
            interactor.platformDependency.handleSupportClick(helpAndSupportEvent = Sentinel.Empty)
        }
    }
}
