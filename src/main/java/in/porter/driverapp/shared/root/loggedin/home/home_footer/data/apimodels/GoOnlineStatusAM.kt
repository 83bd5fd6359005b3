/*
 * Models the server's answer to whether a driver may go online, as a kotlinx.serialization sealed
 * hierarchy in which each subclass's @SerialName is the type discriminator value the JSON must
 * carry. Decoding picks the outer status first. For Blocked it then picks a nested Reason variant
 * by its own discriminator, and for a waitlisted driver it also reads the Melverex object and its
 * enum.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels

import `in`.porter.driverapp.shared.root.loggedin.home.suspension.data.apimodels.SuspensionAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class GoOnlineStatusAM {

    @Serializable
    @SerialName("allowed")
    object AllowedStatus : GoOnlineStatusAM()

    @Serializable
    @SerialName("blocked")
    data class Blocked(@SerialName("block_reason") val reason: Reason) : GoOnlineStatusAM() {

        @Serializable
        sealed class Reason {

            @Serializable
            @SerialName("generic_reason")
            data class Generic(
                @SerialName("title") val title: String,
                @SerialName("reason") val reason: String
            ) : Reason()

            @Serializable
            @SerialName("driver_suspended")
            data class Suspended(@SerialName("driver_suspension") val suspension: SuspensionAM) :
                Reason()

            @Serializable
            @SerialName("driver_waitlisted")
            data class Waitlisted(@SerialName("driver_melverex") val melverex: Melverex) :
                Reason() {

                @Serializable
                data class Melverex(
                    @SerialName("waitlist_reason") val reason: MelverexReason,
                    @SerialName("order_success") val orderSuccess: Boolean? = null
                ) {

                    @Serializable
                    @SerialName("in.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM.Blocked.Reason.Waitlisted.Melverex.Reason")
                    enum class MelverexReason {
                        @SerialName("onboarding_limit_reached")
                        OnboardingLimitReached,
                        @SerialName("collect_registration_fee")
                        CollectRegistrationFee
                    }
                }
            }
        }
    }
}
