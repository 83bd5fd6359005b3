/*
 * Builds the interactor for the active premium-subscription header by passing its dispatchers,
 * exception handler, locale stream, reducer, view-model mapper, presenter and params to
 * BaseStateVMInteractorV2, which holds the state and produces view models from it. The class
 * itself adds only a router slot and an activation hook that defers to the base class.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.active_header

import bp1.CoroutineDispatchers
import cp1.InteractorExceptionHandler
import fh1.PremiumSubscriptionLandingActiveHeaderListener
import fh1.PremiumSubscriptionLandingActiveHeaderParams
import fh1.PremiumSubscriptionLandingActiveHeaderRouter
import gh1.PremiumSubscriptionLandingActiveHeaderReducer
import `in`.porter.driverapp.shared.root.premium_subscription.active_header.state.PremiumSubscriptionLandingActiveHeaderState
import hh1.PremiumSubscriptionLandingActiveHeaderPresenter
import hh1.PremiumSubscriptionLandingActiveHeaderViewModel
import hh1.PremiumSubscriptionLandingActiveHeaderVmMapper
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow

/**
 * Reducer, presenter, listener and params are kept as private properties as well as passed on,
 * while vmMapper and the rest go only to the base constructor.
 */
internal class PremiumSubscriptionLandingActiveHeaderInteractor(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PremiumSubscriptionLandingActiveHeaderReducer,
    vmMapper: PremiumSubscriptionLandingActiveHeaderVmMapper,
    private val presenter: PremiumSubscriptionLandingActiveHeaderPresenter,
    private val listener: PremiumSubscriptionLandingActiveHeaderListener,
    private val params: PremiumSubscriptionLandingActiveHeaderParams,
) : BaseStateVMInteractorV2<PremiumSubscriptionLandingActiveHeaderParams, PremiumSubscriptionLandingActiveHeaderState, PremiumSubscriptionLandingActiveHeaderViewModel>(
    dispatchers = dispatchers,
    interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    presenter = presenter,
    params = params
) {
    /**
     * It must be assigned from outside after construction, because reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PremiumSubscriptionLandingActiveHeaderRouter

    /**
     * This only runs the base activation, so all startup behaviour comes from
     * BaseStateVMInteractorV2.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
    }
}
