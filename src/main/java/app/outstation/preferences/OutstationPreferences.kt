/*
 * Wraps the states preference as the outstation section of a preferences response.
 */
package app.outstation.preferences

data class OutstationPreferences(
    val statesPreference: StatesPreference
)
