package `in`.porter.kmputils.communication.mqtt.exceptions

/**
 * This exception carries no cause, so the message it gets from Exception is null.
 */
class MqttBrokerNotConnectedException : MqttException(
    "Broker should be connected for this operation",
    null
)
