/*
 * Jackson model for a notification tagged "waitingTimeNotification" that carries a command, a veto
 * flag, an optional subject and a message. The shared timing, service and priority fields are
 * handed to the Notification base. The subject is serialized through its private field, and
 * callers read it through subjectOpt.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.annimon.stream.Optional
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

@JsonTypeName("waitingTimeNotification")
class WaitingTimeNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("command") @get:JsonProperty("command")
    val command: Command,
    @JsonProperty("veto") @get:JsonProperty("veto")
    val isVeto: Boolean,
    @JsonProperty("subject") @field:JsonProperty("subject")
    private val subject: String?,
    @JsonProperty("message") @get:JsonProperty("message")
    val message: String,
    @JsonProperty("priority") priority: Priority?
) : Notification(Notification.Type.WAITING_TIME_NOTIFICATION, sentTs, serviceName, expiryTs, priority) {

    /**
     * JsonIgnore keeps this derived view out of the output, so subject is written only once,
     * through the field. A null subject yields an empty Optional.
     */
    @get:JsonIgnore
    val subjectOpt: Optional<String>
        get() = Optional.ofNullable(subject)

    companion object {
        const val SIZE: Int = 8
    }

    enum class Command {
        /**
         * The JSON string "popup" maps to POPUP, the only constant.
         */
        @JsonProperty("popup") POPUP
    }
}
