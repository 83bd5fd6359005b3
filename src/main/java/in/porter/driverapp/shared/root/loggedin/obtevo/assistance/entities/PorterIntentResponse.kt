/*
 * Describes the intent response decoded from JSON: a data wrapper holding a list of intents, each
 * carrying a default intent, sub-intent and categories alongside a second set under plain keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterIntentResponse(
    val data : Data,
) {
    @Serializable
    data class Data(
        val intents : List<Intent>,
    ) {
    /**
     * No field has a default, so a missing key fails decoding.
     */
    @Serializable
    data class Intent(
        @SerialName("default_intent")
        val defaultIntent: String,
        @SerialName("default_sub_intent")
        val defaultSubIntent: String,
        @SerialName("default_categories")
        val defaultCategories: List<String>,
        @SerialName("intent")
        val intent: String,
        @SerialName("sub_intent")
        val subIntent: String,
        @SerialName("categories")
        val categories: List<String>
    )}
}
