/*
 * Unsubscribe outcome whose flag and topic stay private to the class.
 */
package mqtt

data class MqttUnsubscribeResponse(
    private val isSuccessful: Boolean,
    private val topic: String
)
