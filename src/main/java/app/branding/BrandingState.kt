package app.branding

import org.joda.time.DateTime

/**
 * Represents Branding-State of the vehicle
 */
sealed class BrandingState {

    /**
     * Every state, Blacklisted included, carries a current config; Branded also holds its own
     * config field, independent of this one.
     */
    abstract val currentBrandingConfig: TalbeRaConfig

    /**
     * Null means no open branding request; any state, Branded and Blacklisted included, may still
     * hold one.
     */
    abstract val openBrandingRequest: TalbeRaRequest?

    /**
     * Vehicle is not branded
     * @param currentBrandingConfig The current branding-config for the vehicle
     * @param openBrandingRequest The branding-request that the vehicle has
     */
    data class NotBranded(
            override val currentBrandingConfig: TalbeRaConfig,
            override val openBrandingRequest: TalbeRaRequest?
    ) : BrandingState()

    /**
     * Vehicle is branded
     * @param openBrandingRequest The branding-request that the vehicle has
     * @param initialBrandedDateTime DateTime when vehicle was branded
     */
    data class Branded(
            override val currentBrandingConfig: TalbeRaConfig,
            override val openBrandingRequest: TalbeRaRequest?,
            val brandingApproval: AuditOutcome,
            val initialBrandedDateTime: DateTime,
            val config : TalbeRaConfig
    ) : BrandingState()

    /**
     * Vehicle is blacklisted
     */
    data class Blacklisted(
            override val currentBrandingConfig: TalbeRaConfig,
            override val openBrandingRequest: TalbeRaRequest?,
            val blacklisting: Blacklisting
    ) : BrandingState()
}
