/*
 * Lists the reason codes for an accept-order reply, each tied to a lowercase wire string.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels

import kotlinx.serialization.Serializable

@Serializable(with = ReasonTypeSerializer::class)
enum class AcceptOrderReasonType {
    SOMEONE_ACCEPTED, UNKNOWN;

    private val serialName: String
        get() {
            return when (this) {
                SOMEONE_ACCEPTED -> "someone_accepted"
                UNKNOWN -> "unknown"
            }
        }

    companion object {
        fun fromString(value: String): AcceptOrderReasonType {
            // Names are compared exactly, so strings in another case or not listed here become
            // UNKNOWN instead of throwing.
            return AcceptOrderReasonType.entries.firstOrNull { it.serialName == value } ?: UNKNOWN
        }
    }
}
