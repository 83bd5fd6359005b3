/*
 * Models a signed-in account as one of four serializable role kinds that share an id, an optional
 * mobile number and an auth token. Each subclass has the same fields and JSON keys, so the serial
 * name on the subclass is the only thing that tells them apart.
 */
package `in`.porter.driverapp.shared.role

import `in`.porter.driverapp.shared.entities.OnboardingStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, a Role decodes polymorphically: the value under the Json class
 * discriminator key picks the subclass by its SerialName.
 */
@Serializable
sealed class Role {
    /**
     * Every subclass reads this from the JSON key "uuid".
     */
    abstract val id: String

    /**
     * Subclasses default this to null, so payloads may omit it.
     */
    abstract val mobile: String?

    abstract val authToken: String

    @Serializable
    @SerialName("driver")
    data class DriverRole(
        @SerialName("uuid")
        override val id: String,

        override val mobile: String? = null,

        @SerialName("auth_token")
        override val authToken: String,

        @SerialName("onboarding_status")
        val onboardingStatus: OnboardingStatus? = null
    ) : Role()

    @Serializable
    @SerialName("lead")
    data class LeadRole(
        @SerialName("uuid")
        override val id: String,

        override val mobile: String? = null,

        @SerialName("auth_token")
        override val authToken: String,

        @SerialName("onboarding_status")
        val onboardingStatus: OnboardingStatus? = null
    ) : Role()

    @Serializable
    @SerialName("owner")
    data class OwnerRole(
        @SerialName("uuid")
        override val id: String,

        override val mobile: String? = null,

        @SerialName("auth_token")
        override val authToken: String,

        @SerialName("onboarding_status")
        val onboardingStatus: OnboardingStatus? = null
    ) : Role()

    /**
     * Decoded when the discriminator value is "supply_lead".
     */
    @Serializable
    @SerialName("supply_lead")
    data class TelriTraRole(
        @SerialName("uuid")
        override val id: String,

        override val mobile: String? = null,

        @SerialName("auth_token")
        override val authToken: String,

        @SerialName("onboarding_status")
        val onboardingStatus: OnboardingStatus? = null
    ) : Role()
}
