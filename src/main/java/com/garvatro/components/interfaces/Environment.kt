package com.garvatro.components.interfaces

/**
 * The card-checkout environment: InsightsEndpointResolver picks the insights endpoint from it.
 */
enum class Environment {
    SANDBOX,
    PRODUCTION
}
