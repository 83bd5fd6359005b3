/*
 * Decides whether a mobile number belongs to a remote-config audience, using suffix rules and a
 * list of exact numbers.
 */
package `in`.porter.kmputils.commons.data.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Audience(
    @SerialName("mobile_ending_with")
    private val mobileEndingWith: List<String> = emptyList(),

    @SerialName("targeted_mobile_numbers")
    private val targetedMobileNumbers: List<String> = emptyList()
) {
    fun isEligible(mobile: String?) = when {
        mobile.isNullOrBlank() -> false

        // An "ALL" entry admits any non-blank number. Otherwise, for example, suffix "7" admits
        // "9876543217", and a targeted number must match exactly.
        mobileEndingWith.contains("ALL") ||
                targetedMobileNumbers.contains(mobile) ||
                mobileEndingWith.any {
                    mobile.endsWith(it)
                } -> true
        else -> false
    }
}
