/*
 * Reads and writes cancellation reasons as the upper-case strings in each entry's @SerialName;
 * decoding any other string fails.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.driverapp.shared.root.payment_platform.repos.models.CancellationReasonApiModel")
enum class CancellationReason {

    @SerialName("TIMEOUT_EXCEEDED")
    TimeoutExceeded,

    @SerialName("USER_CANCELLATION")
    UserCancellation,
}
