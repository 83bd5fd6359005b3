package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.instrumentation.chat.apiModels.ChatInfoResponseAP

/**
 * Read under the "chatInitiate" type name. The chat info is stored against sourceId.
 */
@JsonTypeName("chatInitiate")
class ChatInitiateNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("source_id") @get:JsonProperty("source_id") val sourceId: String,
    @JsonProperty("chat_info") @get:JsonProperty("chat_info") val chatInfo: ChatInfoResponseAP
) : Notification(Notification.Type.CHAT_INITIATE, sentTs, serviceName, expiryTs)
