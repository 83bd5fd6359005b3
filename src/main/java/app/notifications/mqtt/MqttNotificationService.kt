/*
 * Keeps a driver's MQTT push-notification subscription alive and passes each received message to
 * the base notification handling. The init block injects the fields, then watches driver state on
 * the app scope and drops the subscription on logout. register launches the subscription flow,
 * whose start and completion callbacks flip the shared subscribed flag, so reconnect can skip work
 * while a flow is live. When a flow ends with a subscription failure, remote config decides
 * whether a broker reconnect is requested.
 */
package app.notifications.mqtt

import analytics3.RemoteConfigRepo
import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.mqtt.events.MqttEventsAnalytics
import app.mqtt.MqttSubscribeRequest
import app.mqtt.MqttQos
import app.mqtt.MqttUnsubscribeRequest
import app.mqtt2.MqttManager
import app.mqtt4.MqttConfig
import app.notifications2.NotificationService
import app.order.OrderNotificationAnalytics
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import `in`.porter.driverapp.shared.entities.remoteconfig.MqttRemoteConfig
import `in`.porter.kmputils.communication.mqtt.exceptions.MqttBrokerNotConnectedException
import `in`.porter.kmputils.communication.mqtt.exceptions.MqttSubscriptionFailed
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import fenlelix.AppCoroutineScope
import mqtt.MqttResult
import javax.inject.Provider
import logger.android.LoggerProvider

class MqttNotificationService(appComponent: MainApplicationComponent) :
    NotificationService(
        logger = logger
    ) {
    companion object : LoggerProvider

    init {
        // Injection must come before the launch below, because the launch uses the lateinit
        // appLevelCoroutineScope and stateTracker, which would otherwise throw an
        // uninitialized-property error.
        appComponent.inject(this)
        appLevelCoroutineScope.launch(DispatcherProvider.ioDispatcher) {
            stateTracker.stateObservable.asFlow()
                .collect {
                    handleState(it)
                }
        }
    }

    @Inject
    lateinit var mqttManager: MqttManager

    @Inject
    lateinit var mqttConfigProvider: MqttConfig

    @Inject
    lateinit var appLevelCoroutineScope: AppCoroutineScope

    @Inject
    lateinit var stateTracker: StateTracker

    @Inject
    lateinit var orderNotificationAnalytics: Provider<OrderNotificationAnalytics>

    @Inject
    lateinit var mqttEventsAnalytics: MqttEventsAnalytics

    /**
     * Set true when a subscription flow starts or when reconnect hands off to register. Set false
     * on completion, failure, logout or maybeUnregister. reconnect reads it to avoid starting a
     * second subscription.
     */
    private var subscribed: Boolean = false

    private fun topicLogMessage(topic: String): String {
        return "MQTT Subscription failed for topic $topic"
    }

    private fun remoteConfig(): MqttRemoteConfig {
        val repo = remoteConfigRepo.get() as RemoteConfigRepo
        return repo.remoteConfig.mqttRemoteConfig
    }

    /**
     * Returns null when there is no client id, so callers skip subscribing or unsubscribing. For
     * example, client id abc gives the topic ending in driver/abc.
     */
    private suspend fun getNotificationsTopic(): String? {
        val clientId = mqttConfigProvider.getClientId() ?: return null
        return "prod/communication/push-notification/driver/$clientId"
    }

    private suspend fun handleState(newState: DriverState) {
        if (newState == DriverState.logged_out) {
            unSubscribeToNotifications()
        }
    }

    /**
     * Only a MqttSubscriptionFailed cause triggers a reconnect, and only when the remote flag
     * allows it. A normal completion passes null, which matches nothing.
     */
    private fun maybeReconnectMqtt(t: Throwable?) {
        if (!remoteConfig().shouldReconnectSubscriptionFails) return
        if (t is MqttSubscriptionFailed) {
            appLevelCoroutineScope.launch(DispatcherProvider.ioDispatcher) { mainApplication.maybeReconnectMqtt() }
        }
    }

    private suspend fun unSubscribeToNotifications() {
        // With no connection, no unsubscribe is sent and subscribed keeps its current value.
        if (!mqttManager.isConnected()) return
        val topic = getNotificationsTopic()
        if (topic != null) mqttManager.unsubscribe(unsubscribeRequest = MqttUnsubscribeRequest(topic))
        subscribed = false
    }

    private suspend fun actualSubscribeToNotification() {
        val topic = getNotificationsTopic() ?: run { subscribed = false; return }
        mqttEventsAnalytics.recordMqttSubscriptionStart()
        // runCatching catches what subscribe throws and what the collected flow rethrows. For flow
        // errors, onCompletion has already run, so the failure is recorded on both paths.
        runCatching {
            mqttManager.subscribe(subscribeRequest = MqttSubscribeRequest(topic, MqttQos.AT_LEAST_ONCE))
                .onStart {
                    subscribed = true
                    mqttEventsAnalytics.recordMqttSubscriptionSuccess()
                }
                .onCompletion {
                    // onCompletion runs on a normal end, a cancellation or an error, and receives
                    // null only on a normal end.
                    subscribed = false
                    mqttEventsAnalytics.recordMqttSubscriptionFailed(it)
                    maybeReconnectMqtt(it)
                }
                .collect { message ->
                    orderNotificationAnalytics.get().maybeRecordOrderNotificationReceived(message.message)
                    handleNotificationString(message.message)
                }
        }.onFailure {
            subscribed = false
            logger.error(throwable = it, message = { topicLogMessage(topic) }, tag = "MqttNotificationService")
            // Only broker-not-connected errors skip RecordingExceptionHandler; every other failure
            // goes to it.
            when (it) {
                is MqttBrokerNotConnectedException -> {
                    // Broker not connected: the failure is only logged, not recorded
                }
                else -> {
                    RecordingExceptionHandler(it)
                }
            }
        }
    }

    /**
     * Only clears the flag and sends no unsubscribe, so the next reconnect call subscribes again.
     */
    fun maybeUnregister() {
        subscribed = false
    }

    override fun reconnect() {
        if (subscribed) return
        // When the client is Connected, subscribing again is enough; in any other state the broker
        // connection is handled first.
        if (mqttManager.currMqttState == MqttResult.Connected) {
            // Set before the launched subscription runs, so a second reconnect in the meantime
            // returns early instead of starting a parallel flow.
            subscribed = true
            register()
        } else {
            appLevelCoroutineScope.launch(DispatcherProvider.ioDispatcher) { mainApplication.maybeReconnectMqtt() }
        }
    }

    /**
     * Does not check subscribed; the duplicate check lives in reconnect.
     */
    fun register() {
        appLevelCoroutineScope.launch(DispatcherProvider.ioDispatcher) { actualSubscribeToNotification() }
    }
}
