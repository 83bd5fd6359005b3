/*
 * Reads a penalty's total and remaining lengths as whole minutes from JSON and exposes each as a
 * klock TimeSpan, recomputed on every access.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import com.soywiz.klock.minutes
import com.soywiz.klock.TimeSpan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JalvoLioApiModel(
        @SerialName("duration_mins")
        val totalDurationInMinutes: Int,
        @SerialName("remaining_duration_mins")
        val remainingDurationInMinutes: Int
) {
    /**
     * For example, remaining_duration_mins 5 gives a five-minute TimeSpan.
     */
    val remainingDuration: TimeSpan get() = remainingDurationInMinutes.minutes
    val totalDuration: TimeSpan get() = totalDurationInMinutes.minutes
}
