/*
 * Connects the premium-subscription expired header to the base state and view-model interactor,
 * which receives the dispatchers, exception handler, reducer, VM mapper, locale stream, presenter
 * and params and owns state and rendering. Once the interactor is active, it starts one coroutine
 * that turns each renew click from the presenter into a renew request on the listener.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.expired_header

import dispatchers.CoroutineDispatchers
import errorhandling.InteractorExceptionHandler
import expiredheader.ExpiredHeaderListener
import expiredheader.ExpiredHeaderParams
import expiredheader.ExpiredHeaderRouter
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import presentation.ExpiredHeaderPresenter
import presentation.ExpiredHeaderViewModel
import presentation.ExpiredHeaderVmMapper
import state.ExpiredHeaderReducer
import state.ExpiredHeaderState

class PremiumSubscriptionLandingExpiredHeaderInteractor(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: ExpiredHeaderReducer,
    vmMapper: ExpiredHeaderVmMapper,
    private val presenter: ExpiredHeaderPresenter,
    internal val listener: ExpiredHeaderListener,
    private val params: ExpiredHeaderParams
) : BaseStateVMInteractorV2<ExpiredHeaderParams, ExpiredHeaderState, ExpiredHeaderViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * The constructor does not set this, so it must be assigned from outside before anything reads
     * it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router: ExpiredHeaderRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The base activation runs first, and then click collection starts in a coroutine launched
        // in the interactor's own scope.
        launch { RenewClicksHandler().invoke() }
    }

    // Forwards renew clicks from the presenter to the listener while in foreground.
    inner class RenewClicksHandler {
        suspend fun invoke() {
            collectSafeForeground(presenter.renewClicks()) {
                listener.onRenewRequest()
            }
        }
    }
}
