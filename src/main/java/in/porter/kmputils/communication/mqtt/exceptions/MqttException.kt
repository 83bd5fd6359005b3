package `in`.porter.kmputils.communication.mqtt.exceptions

/**
 * Both msg and the cause reach Exception, so msg is the exception's message.
 */
open class MqttException(private val msg: String, reason: Throwable?) : Exception(msg, reason)
