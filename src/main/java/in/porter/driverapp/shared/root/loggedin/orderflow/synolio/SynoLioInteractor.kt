/*
 * Supplies a card's interactor, built on the shared state/view-model base class, which is typed to
 * map IxvoVex state to a SynoLioVM for the presenter using the given mapper, locale stream and
 * params. Besides the base behaviour, it only carries a router.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import ixvovex.IxvoVex
import ixvovex.IxvoVexStore
import waitingtime.card.SynoLioContract
import waitingtime.card.SynoLioMapper
import waitingtime.card.SynoLioVM
import synolio.SynoLioParams
import app.synolio.SynoLioRouter

/**
 * Card state comes from the shared IxvoVexStore, not from a store of its own.
 */
class SynoLioInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: IxvoVexStore,
    vmMapper: SynoLioMapper,
    presenter: SynoLioContract,
    params: SynoLioParams,
) : BaseStateVMInteractorV2<SynoLioParams, IxvoVex, SynoLioVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException; no shown code here reads it.
     */
    lateinit var router: SynoLioRouter

    /**
     * Adds nothing to activation yet, so all setup comes from the base class.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
    }
}
