/*
 * Input for the preference screen: its flow name and preference list.
 */
package outstation.preference

import app.flow.FlowName
import solratro.Preference

data class BrivoDexParams(
    val flowName: FlowName,
    val preferences: List<Preference>
)
