/*
 * Drives the home-screen earnings card by passing the reducer, VM mapper, presenter and locale
 * stream to the base interactor and feeding state changes through the reducer. On activation it
 * starts two coroutines: one seeds and keeps state current from config and the earnings
 * repository, and one turns card clicks into listener calls. The init path runs in order: the
 * config visibility flag, then today's earnings on its own launched job, then a suspending
 * collection of earnings-with-credit that does not return while that flow stays active.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.earningscard

import app.config2.AppConfigRepository
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import earnings2.EarningsRepo
import earnings3.EarningsCardState
import earnings3.EarningsStateStore
import earnings.EarningsCardAnalytics
import earningscard.EarningsCardListener
import earningscard.EarningsCardParams
import earnings.EarningCardPresenter as EarningsCardPresenter
import earnings.EarningsCardVM as EarningsCardVm
import ui.EarningsCardVmMapper
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EarningsCardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: EarningsStateStore,
    vmMapper: EarningsCardVmMapper,
    private val presenter: EarningsCardPresenter,
    params: EarningsCardParams,
    private val listener: EarningsCardListener,
    private val analytics: EarningsCardAnalytics,
    private val earningsRepo: EarningsRepo,
    private val appConfigApiRepo: AppConfigRepository
) : BaseStateVMInteractorV2<EarningsCardParams, EarningsCardState, EarningsCardVm>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    basePresenter = presenter,
    params = params,
    localeStream = localeStream
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Init and click handling run in separate coroutines, so the long-running collection
        // inside InitHandler never blocks click collection.
        launch {
            InitHandler().invoke()
        }
        launch {
            CardClickCollector().invoke()
        }
    }

    inner class CardClickCollector {
        suspend operator fun invoke() {
            // Each click reads the current state and the config's last value at click time, so a
            // config change after activation changes the next click's target.
            presenter.cardClicks().collect {
                val earningsWithCredit = currState.earningsWithCredit
                analytics.trackEarningsCardClick(earningsWithCredit)
                // A null config value counts as disabled and routes to "EarningsCardHomeScreen".
                if (appConfigApiRepo.lastValue?.earningsTransparencyEnabled == true) {
                    listener.onCardClick("EarningsTransparency")
                } else {
                    listener.onCardClick("EarningsCardHomeScreen")
                }
            }
        }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            loadEarningsTransparencyVisibility()
            // This returns right after launching its collector, so collecting earnings-with-credit
            // starts without waiting for today's earnings.
            updateTodayEarnings()
            collectEarningsWithCredit()
        }

        private suspend fun updateTodayEarnings() {
            earningsRepo
                .todayEarningsFlow()
                .onEach {
                    analytics.trackTodayEarnings(it)
                    reducer.updateEarnings(earnings = it)
                }
                .launchIn(this@EarningsCardInteractor)
        }
    }

    private suspend fun loadEarningsTransparencyVisibility() {
        // The flag is read once at init, so later config changes do not update it in state.
        reducer.updateShowGarvoLorCard(appConfigApiRepo.lastValue?.earningsTransparencyEnabled == true)
    }

    private suspend fun collectEarningsWithCredit() {
        earningsRepo
            .earningsWithCreditFlow()
            .distinctUntilChanged()
            .collect {
                reducer.updateEarningsWithCredit(earningsWithCredit = it)
            }
    }

    companion object
}
