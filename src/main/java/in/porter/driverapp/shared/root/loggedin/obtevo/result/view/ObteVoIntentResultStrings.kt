/*
 * Carries the display text for a result view, including a title, a retry prompt and button, help
 * and chat-support text, and a continue hint.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.result.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Decoding needs all eight keys, since none of them has a default value.
 */
@Serializable
data class ObteVoIntentResultStrings(
    val title: String,
    val retryDescription: String,
    val retryButtonLabel: String,
    val helpSupportText: String,
    val aboutRecentOrderText: String,
    val movingToChatSupportResult: String,
    val problemIdentifiedResultLabel: String,
    val continueHintLabelResult: String
): FormattedStrings
