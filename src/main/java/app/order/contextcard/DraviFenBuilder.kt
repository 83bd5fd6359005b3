/*
 * Assembles a DraviFenInteractor from the collaborators the caller passes in, plus three objects
 * it creates itself: an EmptyPanelStore, a mapper that holds localized strings, and a
 * DraviFenAnalytics wrapper. Dispatchers are the only argument with a default, which is a fresh
 * interactor dispatcher set.
 */
package app.order.contextcard

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import emptypanel.EmptyPanelStore
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view.DraviFenStrings
import `in`.porter.kmputils.commons.localization.Locale
import ordercard.DraviFenListener
import ordercard.DraviFenMapper

class DraviFenBuilder {

    /**
     * Each call creates a new store, mapper and analytics wrapper, so separately built interactors
     * share none of them.
     */
    fun build(
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: DraviFenListener,
        params: DraviFenParams,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        getContactSelectionParamsUseCase: GetContactSelectionParamsUseCase
    ): DraviFenInteractor {
        // The store runs on the same stateDispatcher that the interactor receives. The arguments
        // are positional, so their order must match the interactor's constructor.
        return DraviFenInteractor(
            dispatchers, coroutineExceptionHandler, localeStream,
            EmptyPanelStore(dispatchers.stateDispatcher),
            DraviFenMapper(
                strings = stringsRepo.getScreenStrings<DraviFenStrings>("order_context_card")
            ),
            presenter,
            params,
            DraviFenAnalytics(analytics),
            getContactSelectionParamsUseCase
        )
    }
}
