/*
 * Drives a screen of pending delivery notes. Once active, it runs two coroutines: one streams
 * pending notes from the repository into the reducer, and the other reacts to presenter taps. A
 * tap builds a list dependency from the India flag, flowName, a back-press listener and the
 * mapper, logs an analytics event, and attaches the pending list through the router. The
 * listener's back press detaches that list through the same router, so both paths share the
 * router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio

import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import lanlabex.wiring.RallaLioListDependency
import lanlabex.wiring.RallaLioListListener
import norvatia.RallaLioInput
import rallalio.wiring.PendingListRouter
import norvatia.RallaLioInput as RallaLioParams
import velrevan.RallaLioState as ReducerState
import velrevan.RallaLioViewModel
import obmebex.PendingDeliveryNoteMapper
import zalvilia.RallaLioMapper
import zalvilia.RallaLioInteractor as RallaLioPresenter
import zalvilia.RallaLioState as ViewState

class RallaLioInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: RallaLioViewModel,
    vmMapper: RallaLioMapper,
    private val presenter: RallaLioPresenter,
    private val params: RallaLioParams,
    private val deliveryNoteRepo: DeliveryNoteRepo,
    private val rallaLioUseCase: PendingDeliveryNoteMapper,
    private val deliveryNotesAnalytics: DeliveryNoteActions,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<RallaLioParams, ReducerState, ViewState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * This must be assigned before the first tap or back press, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PendingListRouter

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler is launched separately so that neither collection waits on the other.
        launch { Init()() }
        launch { PendingItemClickHandler()() }
    }

    inner class PendingItemClickHandler {
        suspend operator fun invoke() {
            presenter.pendingItemTap().collectSafeBackground {
                val pendingListDependency = RallaLioListDependency(
                        RallaLioInput(
                                params.isUserFromIndia,
                                flowName
                        ),
                        RallaLioListListenerImpl(),
                        rallaLioUseCase
                )

                deliveryNotesAnalytics.pendingItemListClick()
                router.attachPendingList(pendingListDependency)
            }
        }
    }

    inner class Init {
        suspend operator fun invoke() {
            deliveryNoteRepo
                .getPendingDeliveryNotesStream()
                .distinctUntilChanged()
                .collectSafeBackground { nonTerminalNotes ->
                    reducer.updateRallaLio(nonTerminalNotes)
                }
        }
    }

    inner class RallaLioListListenerImpl : RallaLioListListener {
        override fun onBackPress() {
            // onBackPress returns at once, and the detach runs later in the launched coroutine.
            launch {
                router.detachPendingList()
            }

        }

    }
}
