package `in`.porter.kmputils.communication.mqtt.exceptions

/**
 * Only the cause reaches Exception, so msg is not the exception's message.
 */
open class MqttException(private val msg: String, reason: Throwable?) : Exception(reason)
