/*
 * Turns the audit-failure screen's two user events, the okay click and dismissal, into callbacks
 * on the listener. Both paths end in the same listener.onDismiss() call, so either action closes
 * the flow the same way. Collection starts only once the interactor becomes active. Each event
 * stream is collected in its own foreground coroutine.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import merch.audit.failure.TwoWPribeTecFailureListener
import merch.audit.failure.TwoWPribeTecFailureParams
import merch.audit.failure.TwoWPribeTecFailureMarker as TwoWPribeTecFailureRouter
import app.auditfailure.AuditFailureMapper
import app.auditfailure.AuditFailureModel
import app.auditfailure.AuditFailureView as TwoWMerchandiseAuditFailurePresenter
import app.initialstate.Idle
import app.initialstate.IdleViewModel

class TwoWPribeTecFailureInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: IdleViewModel,
    vmMapper: AuditFailureMapper,
    private val presenter: TwoWMerchandiseAuditFailurePresenter,
    private val listener: TwoWPribeTecFailureListener,
    private val params: TwoWPribeTecFailureParams
) : BaseStateVMInteractorV2<TwoWPribeTecFailureParams, Idle, AuditFailureModel>(
    dispatchers = dispatchers,
    reducer = reducer,
    params = params,
    basePresenter = presenter,
    vmMapper = vmMapper,
    exceptionHandler = interactorCoroutineExceptionHandler,
    localeStream = localeStream
) {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: TwoWPribeTecFailureRouter

    override fun didBecomeActive() {
        // Base activation runs first, so its setup exists before the collectors start.
        super.didBecomeActive()
        // Separate launches are needed because collect suspends until its flow ends, so one
        // coroutine collecting both streams would never reach the second.
        launchSafeForeground { OkayCollector().invoke() }
        launchSafeForeground { DismissCollector().invoke() }
    }

    /**
     * Inner, so it can read the outer presenter directly.
     */
    private inner class DismissCollector {
        suspend operator fun invoke() = presenter.dismissFlow().collect(DismissEmitter(this@TwoWPribeTecFailureInteractor))
    }

    /**
     * A nested, non-inner class, so it takes the interactor explicitly and can still reach its
     * private listener.
     */
    private class DismissEmitter(private val interactor: TwoWPribeTecFailureInteractor) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            interactor.listener.onDismiss()
        }
    }

    private inner class OkayCollector {
        suspend operator fun invoke() = presenter.okayClicks().collect(OkayEmitter(this@TwoWPribeTecFailureInteractor))
    }

    private class OkayEmitter(private val interactor: TwoWPribeTecFailureInteractor) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Okay is handled exactly like dismissal.
            interactor.listener.onDismiss()
        }
    }
}
