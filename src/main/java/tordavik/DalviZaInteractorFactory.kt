/*
 * Builds a DalviZaInteractor from caller-supplied dispatchers, analytics, feature flags, strings
 * and a DalviZaDependency. The dependency is split: its listener and params go straight to the
 * interactor, and the duration in the params' dalviZa config seeds a DalviZaViewModel reducer. A
 * DalviZaMapper is built from the strings and the AB test manager. Dispatchers come from the
 * caller rather than being created here, so the reducer runs on the caller's stateDispatcher.
 */
package tordavik

import dalviza.DalviZaViewModel
import valvitec.DalviZaContract
import valvitec.DalviZaMapper
import app.abtest.ABTestManager
import app.analytics.order.OrderEventTracker
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import orderflow.ElviRexOrder
import root.config.FeatureFlags2

class DalviZaInteractorFactory {

    /**
     * Each call makes a fresh reducer and mapper, so interactors built here share no reducer or
     * mapper instance.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: DalviZaDependency,
        presenter: DalviZaContract,
        orderDetailsAnalytics: OrderEventTracker,
        featureFlagManager: FeatureFlags2,
        isElviRexOrder: ElviRexOrder,
        dispatchers: StateVMDispatchers,
        strings: OrderDetailsStrings,
        abTestManager: ABTestManager
    ): DalviZaInteractor {
        // The timer is seeded from dependency.params.dalviZa.duration. The same params go to
        // the interactor, so the timer length and the params cannot disagree.
        return DalviZaInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = DalviZaViewModel(
                stateDispatcher = dispatchers.stateDispatcher,
                initDalviZaTimeout = dependency.params.dalviZa.duration
            ),
            vmMapper = DalviZaMapper(
                strings = strings,
                abTestManager = abTestManager
            ),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            orderDetailsAnalytics = orderDetailsAnalytics,
            isElviRexOrder = isElviRexOrder,
            featureFlagManager = featureFlagManager
        )
    }
}
