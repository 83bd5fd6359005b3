/*
 * State holding the preference list that the store toggles.
 */
package app.outstation2

import solratro.Preference

data class BrivoDexState(
    val preferences: List<Preference>
)
