package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.data.service.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of drivers/audits/trigger: the driver and the trip action that triggers the audit.
 */
@Serializable
data class TwoWAuditRequest(
    @SerialName("driver_uuid") val driverUUID: String,
    @SerialName("event_type") val eventType: String,
)
