/*
 * Puts the injected broker operations behind the MqttManager contract and lets subscribe,
 * unsubscribe and disconnect run only while a connection flag is set. connect() gets a status flow
 * from connectToBroker and launches a collector in the injected scope. That collector keeps
 * currState, connected and connectedUpdates current. The gate methods read only the flag, so they
 * depend on the collector having already seen Connected. resetConfigs disconnects if connected,
 * then resets the configs on connectToBroker.
 */
package app.mqtt2

import app.common.RecordingExceptionHandler
import app.mqtt.MqttSubscribeRequest
import app.mqtt.MqttUnsubscribeRequest
import app.mqtt4.ConfigSource
import app.mqtt4.DisconnectBroker
import app.mqtt4.MqttBroker
import app.mqtt4.MqttPublisher
import app.mqtt4.MqttSubscriber
import `in`.porter.kmputils.communication.mqtt.exceptions.MqttBrokerNotConnectedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import mqtt.MqttDisconnectionResponse
import mqtt.MqttResult
import mqtt.MqttSubscriptionResult
import mqtt.MqttUnsubscribeResponse

/**
 * Delegating CoroutineScope to the injected scope lets observeStatus call launch directly, so the
 * status collector runs for as long as that scope does.
 */
class MqttManagerImpl(
    private val connectToBroker: ConfigSource,
    private val disconnectBroker: DisconnectBroker,
    private val publishToTopic: MqttBroker,
    private val subscribeToTopic: MqttSubscriber,
    private val unsubscribeTopic: MqttPublisher,
    private val coroutineScope: CoroutineScope
) : MqttManager, CoroutineScope by coroutineScope {


    companion object : LoggerProvider

    internal var connected = false
    /**
     * Replay 1 with DROP_OLDEST means tryEmit never suspends or fails, and a late collector sees
     * only the newest value: emitting false then true with nobody collecting leaves just true.
     */
    internal val connectedUpdates = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
    private val connectedFlow = connectedUpdates.asSharedFlow()

    internal var currState: MqttResult = MqttResult.Disconnected //Initialize the MqttResult to disconnected and then check the status

    override val currMqttState: MqttResult
        get() = currState

    override fun isConnected(): Boolean {
        return connected //Mutable variable for holding the state of connection
    }


    /**
     * Each call launches another collector through observeStatus, and the same flow is also handed
     * back to the caller.
     */
    override suspend fun connect(): Flow<MqttResult> {
        val status = connectToBroker()
        observeStatus(status)
        return status
    }



    private fun observeStatus(statusFlow: Flow<MqttResult>) {
        launch {
            statusFlow.collect {
                currState = it //Save latest state
                // Only Connected counts as connected. Any other MqttResult clears the flag, so
                // subscribe and unsubscribe throw until Connected arrives.
                connected = it is MqttResult.Connected
                connectedUpdates.tryEmit(connected)  //update the latest state to Flow
            }
        }
    }

    private fun disconnectedMessage() = "Broker got disconnected after connection check"

    @Throws(MqttBrokerNotConnectedException::class)
    private suspend fun invokeDisconnect(): MqttDisconnectionResponse {
        // disconnectBroker::invoke is passed as the transaction, so the disconnect runs only after
        // the flag check passes.
        return checkConnectedAndRun(disconnectBroker::invoke)
    }

    @Throws(MqttBrokerNotConnectedException::class)
    private suspend fun <T> checkConnectedAndRun(transaction: suspend () -> T): T {
        // This reads the flag set by the status collector, so a call made right after connect()
        // can throw before Connected has been collected.
        if (!isConnected()) {
            throw MqttBrokerNotConnectedException()
        }
        return transaction()
    }

    /**
     * Same gate as checkConnectedAndRun, but it forwards one payload to the transaction; subscribe
     * and unsubscribe both go through here.
     */
    private suspend fun <T, U> checkConnectedAndInvoke(
        transaction: suspend (T) -> U,
        payload: T
    ): U {
        if (!isConnected()) {
            throw MqttBrokerNotConnectedException()
        }
        return transaction(payload)
    }

    /**
     * The early return handles the usual disconnected case. The catch covers the flag turning
     * false between this check and the one in checkConnectedAndRun, which is recorded and logged
     * rather than rethrown.
     */
    override suspend fun maybeDisconnectMQTT() {
        if (!isConnected()) return

        try {
            invokeDisconnect()
        } catch (e: MqttBrokerNotConnectedException) {
            RecordingExceptionHandler(e)
            logger.error(
                message = { disconnectedMessage() },
                tag = "PorterMqttManagerImpl",
                throwable = e
            )
        }
    }

    /**
     * The disconnect is attempted before the configs are reset, and nothing reconnects here, so
     * connect() must be called again afterwards.
     */
    override suspend fun resetConfigs() {
        maybeDisconnectMQTT()
        connectToBroker.resetConfigs()
    }

    /**
     * Throws MqttBrokerNotConnectedException while the flag is false; otherwise the request goes
     * to subscribeToTopic.
     */
    override suspend fun subscribe(payload: MqttSubscribeRequest): Flow<MqttSubscriptionResult> {
        return checkConnectedAndInvoke(subscribeToTopic::invoke, payload)
    }

    /**
     * The request goes to unsubscribeTopic under the same flag gate and exception as subscribe.
     */
    override suspend fun unsubscribe(payload: MqttUnsubscribeRequest): MqttUnsubscribeResponse {
        return checkConnectedAndInvoke(unsubscribeTopic::invoke, payload)
    }
}
