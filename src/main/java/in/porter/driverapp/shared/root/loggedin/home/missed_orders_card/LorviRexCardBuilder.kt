/*
 * Assembles a LorviRexCardInteractor from a locale stream, presenter, params and platform
 * dependency. It also creates three objects here: a state-VM interactor dispatcher, a view-model
 * mapper and a state holder tied to that dispatcher's stateDispatcher.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor
import lorvirex.LorviRexCardParams
import lorvirex.LorviRexCardPlatformDependency
import missedordersstate.LorviRexCardStateHolder
import missedorderspresenter.LorviRexCardPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card.view.LorviRexCardVMMapper
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel

/**
 * Builds a LorviRexCardInteractor. It takes params directly, with no listener, unlike the
 * dependency-based builders.
 */
class LorviRexCardBuilder {
    /**
     * The locale Flow is forwarded as it is and is not collected here, so nothing in build
     * subscribes to it.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: LorviRexCardPresenter,
        params: LorviRexCardParams,
        platformDependency: LorviRexCardPlatformDependency
    ): LorviRexCardInteractor {
        val mviInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // A new mapper is constructed on every build, so interactors from separate calls do not
        // share one.
        val mapper = LorviRexCardVMMapper()
        // The holder must take its stateDispatcher from the same dispatcher the interactor
        // receives, which is why the dispatcher is created first.
        val stateHolder = LorviRexCardStateHolder(stateDispatcher = mviInteractorDispatcher.stateDispatcher)
        return LorviRexCardInteractor(
            stateVMInteractorDispatcher = mviInteractorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = mapper,
            presenter = presenter,
            stateHolder = stateHolder,
            params = params,
            platformDependency = platformDependency
        )
    }
}
