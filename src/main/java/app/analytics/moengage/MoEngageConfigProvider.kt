package app.analytics.moengage

import app.country3.Country2
import entities.AnalyticsConfig

/** Gives the MoEngage SDK config of a country. */
fun interface MoEngageConfigProvider {
    operator fun invoke(country: Country2): AnalyticsConfig
}
