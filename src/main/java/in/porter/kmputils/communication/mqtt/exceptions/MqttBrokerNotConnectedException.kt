package `in`.porter.kmputils.communication.mqtt.exceptions

/**
 * This exception carries no cause; its message is the text given below.
 */
class MqttBrokerNotConnectedException : MqttException(
    "Broker should be connected for this operation",
    null
)
