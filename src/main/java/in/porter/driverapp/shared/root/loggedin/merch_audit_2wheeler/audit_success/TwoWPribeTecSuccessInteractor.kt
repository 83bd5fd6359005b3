/*
 * Drives an audit success screen on top of the base state-view-model interactor, which holds an
 * idle state. When the screen becomes active, it starts two collectors on presenter streams and
 * records a page-load event. Both the done-click stream and the dismiss-flow stream end in the
 * listener's onDismiss, so either one closes the screen the same way.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success

import app.document.audit.ThankYouAnalytics
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import dependency.AuditSuccessListener
import dependency.AuditSuccessRouter
import dependency.FlowNameParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import merchandise.audit.success.AuditSuccessActions
import merchandise.audit.success.AuditSuccessMapper
import merchandise.audit.success.TwoWPribeTecSuccessVM
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import app.initialstate.Idle
import app.initialstate.IdleViewModel

class TwoWPribeTecSuccessInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: IdleViewModel,
    vmMapper: AuditSuccessMapper,
    private val presenter: AuditSuccessActions,
    private val listener: AuditSuccessListener,
    private val params: FlowNameParams,
    private val analytics: ThankYouAnalytics,
) : BaseStateVMInteractorV2<FlowNameParams, Idle, TwoWPribeTecSuccessVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    lateinit var router: AuditSuccessRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector gets its own coroutine, because collect suspends until its stream ends.
        // Each emission calls onDismiss, so if both streams emit, onDismiss can be called more
        // than once.
        launchSafeForeground { DoneClicksCollector().invoke() }
        launchSafeForeground { DismissFlowCollector().invoke() }
        // This runs once per activation and does not wait on either collector.
        launch{ analytics.recordPageLoad() }
    }

    /**
     * Any doneClicks value, whatever it is, leads to onDismiss.
     */
    inner class DoneClicksCollector {
        suspend operator fun invoke() {
            presenter.doneClicks().collect {
                listener.onDismiss()
            }
        }
    }

    /**
     * This works the same way as the done-click path, but it listens to the presenter's
     * dismissFlow stream.
     */
    inner class DismissFlowCollector {
        suspend operator fun invoke() {
            presenter.dismissFlow().collect {
                listener.onDismiss()
            }
        }
    }
}
