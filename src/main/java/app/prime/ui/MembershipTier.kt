/*
 * Three fixed tiers, whose ordinal order runs GOLD, SILVER, then REGULAR.
 */
package app.prime.ui

enum class MembershipTier {
    GOLD,
    SILVER,
    REGULAR
}
