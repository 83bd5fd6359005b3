/*
 * A single function that returns the prime mode config for a screen name and a source.
 */
package app.prime.refresh

import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig

fun interface PrimeFeatureFlagProvider {
    operator fun invoke(screenName: String, source: String): PrimeModeConfig
}
