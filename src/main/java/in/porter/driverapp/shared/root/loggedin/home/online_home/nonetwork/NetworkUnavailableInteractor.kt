/*
 * Logs a no-network layout shown event when it becomes active and a dismissal event when it
 * resigns, both tagged "online". While active, it collects the presenter's retry clicks and calls
 * the listener's onRetry once per click.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home.nonetwork

import app.network6.NetworkRetryListener
import app.network6.NetworkUnavailableParams
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import networkevents.NoNetworkAnalytics
import networkunavailable.NetworkUnavailablePresenter

class NetworkUnavailableInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: NetworkUnavailableParams,
    private val noNetworkAnalytics: NoNetworkAnalytics,
    private val presenter: NetworkUnavailablePresenter,
    private val listener: NetworkRetryListener
) : BaseInteractor(
    dispatcher = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    params = params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { noNetworkAnalytics.logNoNetworkLayoutViewShown("online") }
        // collect suspends until the retryClicks flow ends, so the observer is launched separately
        // rather than run inline in didBecomeActive.
        launchSafeForeground { RetryObserver().invoke() }
    }

    override fun willResignActive() {
        super.willResignActive()
        launch { noNetworkAnalytics.logNoInternetConnectivityDismissed("online") }
    }

    // Forwards retry clicks from the presenter to the listener.
    inner class RetryObserver {
        suspend operator fun invoke() {
            presenter
                .retryClicks()
                .collect(RetryObserverCollector())
        }
    }

    /**
     * The Unit value is ignored, so each emission, repeats included, triggers exactly one onRetry
     * call.
     */
    private inner class RetryObserverCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            listener.onRetry()
        }
    }

    companion object
}
