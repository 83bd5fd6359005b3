/*
 * Works out the driver's current state from the cart and the stored app state, and pushes it to
 * subscribers through an Rx stream. The constructor starts a coroutine on the IO dispatcher that
 * computes and publishes the first state. After that, maybeUpdateState recomputes the state and
 * emits only when it changes. Until that coroutine runs, currentState reads logged_out and the
 * stream holds no value.
 */
package app.driver.tracker

import android.text.TextUtils
import analytics5.Cart
import app.dispatchers.DispatcherProvider
import app.prefs4.AppState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

class StateTracker(
    private val appState: AppState,
    private val cart: Cart,
    coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope, StateManager {
    companion object : LoggerProvider

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so late observers still
     * get the current value.
     */
    private val stateSubject = BehaviorSubject.create<DriverState>()
    val stateObservable: Observable<DriverState>
        get() = stateSubject

    var currentState = DriverState.logged_out
        private set

    init {
        launch(DispatcherProvider.ioDispatcher) {
            currentState = determineState()
            publishState()
        }
    }

    /**
     * Checks run in priority order and the first match wins. For example, a present order gives
     * in_order even when an order id is stored and the driver is online.
     */
    private suspend fun determineState(): DriverState {
        // In order
        if (cart.isOrderPresent()) {
            return DriverState.in_order
        }

        // Accepted screen
        if (!TextUtils.isEmpty(appState.getOrderId())) {
            return DriverState.accept_screen
        }

        if (appState.isOnline()) {
            return DriverState.online
        }

        if (appState.isLoggedIn()) {
            return DriverState.offline
        }

        return DriverState.logged_out
    }

    private fun publishState() {
        stateSubject.onNext(currentState)
    }

    override suspend fun maybeUpdateState() {
        val prev = currentState
        currentState = determineState()
        if (prev != currentState) {
            logger.info { "Broadcasting state: $currentState" }
            stateSubject.onNext(currentState)
        }
    }
}
