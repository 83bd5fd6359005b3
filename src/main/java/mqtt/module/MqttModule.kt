/*
 * Binds concrete MQTT implementations to the interface types that other code depends on. Each
 * function takes an implementation instance and returns that same instance, typed as its
 * interface, so callers only see the interface. Nothing here creates objects or holds state, so
 * whatever supplies the arguments decides their lifetime and sharing.
 */
package mqtt.module

import app.mqtt2.MqttManager
import app.mqtt2.MqttManagerImpl
import app.mqtt3.AwsIotMqttManagerProvider
import app.mqtt3.MqttManagerProvider
import app.mqtt4.AwsDisconnectBrokerImpl
import app.mqtt4.AwsMqttBroker
import app.mqtt4.AwsMqttConnector
import app.mqtt4.AwsSubscribeToTopicImpl
import app.mqtt4.AwsUnsubscribeTopicImpl
import app.mqtt4.ConfigSource
import app.mqtt4.DisconnectBroker
import app.mqtt4.MqttBroker
import app.mqtt4.MqttPublisher
import app.mqtt4.MqttSubscriber

class MqttModule {

        fun subscribeToTopic(subscribeToTopicImpl: AwsSubscribeToTopicImpl): MqttSubscriber = subscribeToTopicImpl

        fun publishToTopic(publishToTopicImpl: AwsMqttBroker): MqttBroker = publishToTopicImpl

        fun unsubscribeTopic(unsubscribeTopicImpl: AwsUnsubscribeTopicImpl): MqttPublisher = unsubscribeTopicImpl

        fun connectToBroker(connectToBrokerImpl: AwsMqttConnector): ConfigSource = connectToBrokerImpl

        fun disconnectBroker(disconnectBrokerImpl: AwsDisconnectBrokerImpl): DisconnectBroker = disconnectBrokerImpl

        fun awsIotMqttManagerProviderImpl(
          awsIotMqttManagerProviderImpl: AwsIotMqttManagerProvider,
        ): MqttManagerProvider = awsIotMqttManagerProviderImpl

    /**
     * Like the functions above, this returns its argument unchanged and only widens the type from
     * MqttManagerImpl to MqttManager.
     */
    fun porterMqttManager(
        porterMqttManagerImpl: MqttManagerImpl
    ): MqttManager = porterMqttManagerImpl
}
