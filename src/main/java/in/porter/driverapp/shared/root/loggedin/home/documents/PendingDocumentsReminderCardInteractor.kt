/*
 * Drives the pending-documents reminder card. On activation it starts two foreground coroutines.
 * One passes each card click from the presenter to the listener and to analytics. The other feeds
 * document verification updates into the reducer, skipping consecutive repeats and adding whether
 * the user is the owner.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.documents

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.documents.verification.DocumentVerification
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import app.calralin.CalraLinDataSource
import app.calralin.CalraLinListener
import app.calralin.CalraLinMarker
import app.calralin.MiroNoAnalytics
import pendingdocsstate.CalraLinDispatcherState
import pendingdocsstate.CalraLinParams
import pendingdocsstate.CalraLinState
import pendingdocsui.CalraLinPresenter
import pendingdocsui.CalraLinStrings
import pendingdocsui.CalraLinViewModel

class PendingDocumentsReminderCardInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: CalraLinDispatcherState,
    vmMapper: CalraLinStrings,
    private val presenter: CalraLinPresenter,
    private val listener: CalraLinListener,
    params: CalraLinParams,
    private val platformDependency: CalraLinDataSource,
    private val analytics: MiroNoAnalytics,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<CalraLinParams, CalraLinState, CalraLinViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router: CalraLinMarker

    override fun didBecomeActive() {
        // Calling super first runs the base activation before these coroutines launch.
        super.didBecomeActive()
        // Each collection suspends until its flow ends, so the two observers need separate
        // launches to run at once.
        launchSafeForeground {
            CardClicksObserver().invoke()
        }
        launchSafeForeground {
            Init().invoke()
        }
    }

    inner class CardClicksObserver {
        suspend fun invoke() {
            // Every Unit emitted counts as one click.
            presenter.cardClicks().collect(CardClickCollector())
        }

        inner class CardClickCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The listener runs before analytics, so if it throws, that click is never
                // recorded.
                listener.pendingDocumentsReminderCardClicked()
                analytics.recordPendingDocumentsCardClick()
            }
        }
    }

    inner class Init {
        suspend fun invoke() {
            // Launching again lets invoke return without waiting on the verification flow.
            launchSafeForeground {
                observeDocumentVerificationChanges()
            }
        }

        private suspend fun observeDocumentVerificationChanges() {
            platformDependency
                .getDocumentVerificationFlow()
                .distinctUntilChanged()
                .collect(VerificationCollector())
        }

        inner class VerificationCollector : FlowCollector<DocumentVerification> {
            override suspend fun emit(value: DocumentVerification) {
                // Ownership is queried on every emission rather than once.
                val isUserOwner = platformDependency.isUserOwner()
                reducer.updateDocumentVerification(value, isUserOwner)
            }
        }
    }
}
