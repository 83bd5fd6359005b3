/*
 * Turns connectivity broadcasts into a smoothed stream of connected or disconnected values,
 * listening only while the driver state is online. At construction it collects distinct driver
 * states on IO through ConnectivityEmitter, which registers the receiver for online and
 * unregisters it for any other state. Each broadcast runs checkNetworkPresent, which records
 * analytics and pushes isConnected into a subject. networkStatePublisher passes true at once,
 * holds false for 30 seconds unless a newer value replaces it, and drops values while a call is
 * active.
 */
package app.connectivity2

import javax.inject.Provider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import analytics5.AnalyticsTracker
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.factories.CallState
import app.inject.GetConnectivityDetails
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logger.android.LoggerProvider
import networkevents.NoNetworkAnalytics
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class ConnectivityChangeReceiver internal constructor(
    private val appLevelCoroutineScope: AppCoroutineScope,
    private val application: Application,
    private val callTracker: Provider<CallState>,
    private val analyticsManager: Provider<AnalyticsTracker>,
    private val stateTracker: Provider<StateTracker>,
    private val getConnectivityDetails: GetConnectivityDetails,
    private var noNetworkLayoutAnalytics: NoNetworkAnalytics
) : BroadcastReceiver(), CoroutineScope {

    init {
        launch(Dispatchers.IO) {
            stateTracker.get().stateObservable.asFlow()
                .distinctUntilChanged()
                .collect(ConnectivityEmitter(this@ConnectivityChangeReceiver))
        }
    }

    companion object : LoggerProvider

    /**
     * Counts in_order, online and accept_screen as online; this only decides whether
     * recordNetworkState records analytics.
     */
    private fun isOnline(): Boolean {
        return when (stateTracker.get().currentState) {
            DriverState.in_order, DriverState.online, DriverState.accept_screen -> true
            else -> false
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, such
     * as the first non-online state after construction, so that case is logged rather than thrown.
     */
    private fun unregister() {
        try {
            application.unregisterReceiver(this)
            logger.info { "ConnectivityChangeReceiver un-registered" }
        } catch (exception: IllegalArgumentException) {
            logger.warn { "ConnectivityChangeReceiver already unregistered" }
        }
    }

    private val delaySeconds: Long = 30

    /**
     * PublishSubject does not replay, so each new subscription to networkStatePublisher is seeded
     * from isConnected.
     */
    private val connectionStatePublisher =
        PublishSubject.create<Boolean>()

    /**
     * Example: false at t=0 then true at t=10 emits only true, because switchMap drops the pending
     * delay; a false that is not followed by any change is emitted at t=30.
     */
    private fun connectionStatusChange(connected: Boolean): ObservableSource<out Boolean> {
        val status = if (connected) {
            Observable.just(true)
        } else {
            // A disconnect is emitted only after the delay; switchMap drops it if the state changes meanwhile
            val delayed = Observable.just(false).delay(delaySeconds, TimeUnit.SECONDS)
            // Logs when the delayed source is built, not when false is emitted, and shows the
            // field's value at that moment.
            logger.info {
                "Publishing connection status after $delaySeconds seconds : $isConnected"
            }
            delayed
        }
        return status
    }

    /**
     * The argument is not used; the result reflects only whether a call is active when a value
     * reaches the filter.
     */
    private fun isNotInCall(connected: Boolean) = !callTracker.get().isCallActive

    private fun recordNetworkState(connectivityDetails: ConnectivityStatus) {
        if (isOnline()) analyticsManager.get().recordNetworkStateChange(connectivityDetails)
    }

    /**
     * Last published value; it starts as true.
     */
    private var isConnected = true

    /**
     * The field is set before onNext, so any subscription built later starts from this same value.
     */
    private fun publishConnectivity(connectivityDetails: ConnectivityStatus) {
        isConnected = connectivityDetails.isConnected
        logger.info {
            "Publishing connected: $isConnected," +
                    "network type ${connectivityDetails.networkType.orElse("unknown")}"
        }
        connectionStatePublisher.onNext(isConnected)
    }

    private fun registerReceiver() {
        ContextCompat.registerReceiver(application, this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_EXPORTED)
        logger.info { "ConnectivityChangeReceiver registered" }
    }

    /**
     * Fetches details, records analytics if online, logs the retry result with the tag "online",
     * then publishes.
     */
    suspend fun checkNetworkPresent() {
        val connectivityDetails = getConnectivityDetails()
        recordNetworkState(connectivityDetails)
        noNetworkLayoutAnalytics.logNoInternetConnectivityRetry(connectivityDetails.isConnected, "online")
        publishConnectivity(connectivityDetails)
    }

    /**
     * Each read builds a new chain. If a call is active when a delayed false arrives, that false
     * is dropped and subscribers keep the last value they saw.
     */
    val networkStatePublisher: Observable<Boolean>
        get() = connectionStatePublisher
            .startWith(isConnected)
            .distinctUntilChanged()
            .switchMap { connectionStatusChange(it) }
            .filter { isNotInCall(it) }
            .distinctUntilChanged()

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val extras = intent.extras
        logger.info { "Received action: $action" }
        if (ConnectivityManager.CONNECTIVITY_ACTION != action) {
            logger.warn { "Unexpected action: $action" }
            return
        }
        // Broadcasts without extras are ignored and never reach checkNetworkPresent.
        if (extras == null) return
        extras.keySet().forEach {
            logger.info { "Received key: $it,with value: ${extras.get(it)}" }
        }
        // goAsync keeps the broadcast pending until the coroutine ends; invokeOnCompletion
        // finishes it whether the coroutine completes, fails or is cancelled.
        val asyncResult = goAsync()
        launch {
            checkNetworkPresent()
        }.invokeOnCompletion { asyncResult.finish() }
    }

    /**
     * Coroutines run in the app-level scope's context, so they are not tied to a single broadcast.
     */
    override val coroutineContext: CoroutineContext get() = appLevelCoroutineScope.coroutineContext

    // Keeps the receiver registered only while the driver is online
    private class ConnectivityEmitter(private val receiver: ConnectivityChangeReceiver) :
        FlowCollector<DriverState> {

        /**
         * in_order and accept_screen also unregister here, even though isOnline treats them as
         * online.
         */
        override suspend fun emit(value: DriverState) {
            if (value == DriverState.online) {
                receiver.registerReceiver()
            } else {
                receiver.unregister()
            }
        }
    }
}
