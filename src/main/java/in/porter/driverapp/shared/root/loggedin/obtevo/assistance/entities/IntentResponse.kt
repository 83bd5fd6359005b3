/*
 * Models a JSON reply carrying the detected language and a list of scored intents, each with its
 * sub-issue, reasoning and categories, plus an optional click id.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntentResponse(
    val data: Data
) {
    /**
     * With no "app_click_id" key, the default null is kept; that field is encoded and decoded
     * through OptionalStringSerializer.
     */
    @Serializable
    data class Data(
        @SerialName("app_click_id")
        @Serializable(with = OptionalStringSerializer::class) val appClickId: String? = null,
        val intents: List<Intent>,
        @SerialName("identified_language")
        val identifiedLanguage: String
    ) {
        @Serializable
        data class Intent(
            val intent: String,
            @SerialName("sub_issue")
            val subIssue: String,
            val score: Float,
            val reasoning: String,
            val categories: List<String>,
        )
    }
}
