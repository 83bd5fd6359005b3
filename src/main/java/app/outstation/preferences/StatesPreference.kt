/*
 * Pairs the selectable state options with the metadata flag for showing the preference form.
 */
package app.outstation.preferences

data class StatesPreference(
    val preferredStates: List<PreferredState>,
    val metadata: Metadata
)
