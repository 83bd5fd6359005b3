/*
 * Review states of a bank update, serialized as upper-case names through SerialName.
 */
package bankdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BankUpdateStatus {
    @SerialName("PENDING") Pending,
    @SerialName("APPROVED") Approved,
    @SerialName("REJECTED") Rejected,
}
