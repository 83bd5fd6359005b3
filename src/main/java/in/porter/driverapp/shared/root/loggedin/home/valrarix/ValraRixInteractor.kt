package `in`.porter.driverapp.shared.root.loggedin.home.valrarix

import app.referral.ValraRixState
import app.referral.ValraRixViewModel
import app.referral.card.ValraRixComponent
import app.referral.card.ValraRixMapper
import app.referral.card.ValraRixVM
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import referral.ReferralRepository
import valrarix.ValraRixAnalytics
import valrarix.ValraRixListener
import valrarix.ValraRixParams

/**
 * The referral card: shown as the repository says, and each tap is recorded and handed to the
 * listener.
 */
class ValraRixInteractor internal constructor(
    dispatcher: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    mapper: ValraRixMapper,
    params: ValraRixParams,
    private val state: ValraRixViewModel,
    private val view: ValraRixComponent,
    private val listener: ValraRixListener,
    private val valraRixRepository: ReferralRepository,
    private val analytics: ValraRixAnalytics,
) : BaseStateVMInteractorV2<ValraRixParams, ValraRixState, ValraRixVM>(
    dispatchers = dispatcher,
    exceptionHandler = coroutineExceptionHandler,
    reducer = state,
    vmMapper = mapper,
    localeStream = localeStream,
    basePresenter = view,
    params = params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { state.updateVisibility(valraRixRepository.isReferralShown()) }
        launch {
            view.valraRixClicks().collectSafeForeground {
                analytics.recordButtonPress()
                listener.handleReferralClick()
            }
        }
    }
}
