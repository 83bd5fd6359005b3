/*
 * Jackson model for a notification tagged "uploadLogsRequest" with optional epoch start and end
 * timestamps for a log window. Sent time, service and expiry go to the Notification base and are
 * also exposed again under the same keys through annotated getters.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Unlike the other subclasses here, it passes no priority or bundle id to the base constructor.
 */
@JsonTypeName("uploadLogsRequest")
data class UploadLogsRequestNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") @get:JsonProperty("sent_ts") val sentTimestamp: Long,
    @JsonProperty("service_name") @get:JsonProperty("service_name") val service: String?,
    @JsonProperty("expiry_ts") @get:JsonProperty("expiry_ts") val expiryTimestamp: Long,
    @JsonProperty("upload_logs_start_ts_in_epoch") @get:JsonProperty("upload_logs_start_ts_in_epoch") val uploadLogsStartTsInEpoch: Long?,
    @JsonProperty("upload_logs_end_ts_in_epoch") @get:JsonProperty("upload_logs_end_ts_in_epoch") val uploadLogsEndTsInEpoch: Long?
) : Notification(Notification.Type.UPLOAD_LOGS_REQUEST, sentTimestamp, service, expiryTimestamp) {
    companion object {
        const val SIZE: Int = 8
    }
}
