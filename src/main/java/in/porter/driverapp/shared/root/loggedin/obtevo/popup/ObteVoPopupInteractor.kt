/*
 * Drives a popup's behaviour once it is active. On activation it records an analytics event that
 * the popup was shown, then collects two action streams from the presenter. A retry action is
 * logged and forwarded to the listener. A help action is logged and opens support chat tagged with
 * the params' app click id. The three handlers are launched as separate coroutines after the base
 * activation call.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.popup

import obtevo.analytics.ObteVoAnalytics
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import blankstate2.BlankStateVM2
import blankstate2.BlankState
import obtevo.popup2.PopUpType
import obtevo.popup2.ObteVoPopupActions
import obtevo.popup2.ObteVoPopupStateMapper
import obtevo.popup2.ObteVoPopupVM
import dorrinia.ObteVoPopupListener
import dorrinia.ObteVoPopupOutput
import dorrinia.ObteVoPopupParams

class ObteVoPopupInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: BlankStateVM2,
    vmMapper: ObteVoPopupStateMapper,
    private val presenter: ObteVoPopupActions,
    private val listener: ObteVoPopupListener,
    private val params: ObteVoPopupParams,
    private val contactCustomerSupport: SupportChat,
    private val analytics: ObteVoAnalytics,
) : BaseStateVMInteractor<ObteVoPopupParams, BlankState, ObteVoPopupVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    companion object {}

    /**
     * Declared lateinit, so it must be assigned before any read, or the read throws.
     */
    lateinit var router: ObteVoPopupOutput

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler runs in its own launch, so a long-running stream collection does not hold
        // back the others.
        launch { PopupShownRecorder().invoke() }
        launch { RetryRecording().invoke() }
        launch { GoToHelpSupport().invoke() }

    }

    inner class RetryRecording {
        suspend fun invoke() {
            // For each emitted retry action, analytics is recorded before the listener is
            // notified.
            presenter.retryObteVo().collectSafeBackground {
                analytics.recordRetryRecording()
                listener.retryRecording()
            }
        }
    }

    private inner class PopupShownRecorder {
        fun invoke() {
            // NoOrderFound gets its own analytics event, and every other popup type uses the
            // generic event with the type passed in.
            if (params.popUpType == PopUpType.NoOrderFound) {
                analytics.recordNoOrderFoundPopupShown()
            } else {
                analytics.recordPopupShown(params.popUpType)
            }
        }

    }

    inner class GoToHelpSupport {
        suspend fun invoke() {
            presenter.goToHelpSupport().collectSafeBackground {
                analytics.recordRedirectToSupport()
                // Opens support chat under the fixed screen name CONTACT_FLOW, sending the app
                // click id as app_click_id metadata.
                contactCustomerSupport(
                    screenName = "CONTACT_FLOW",
                    supportMeta = mapOf("app_click_id" to params.appClickId),
                    coroutineContext = coroutineContext,
                )
            }
        }
    }
}
