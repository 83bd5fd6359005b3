/*
 * Groups the display text for a recent-order view, including yes and no action labels, a
 * chat-support message and a continue hint.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any key is missing.
 */
@Serializable
data class MilaTroStrings(
    val aboutRecentOrder: String,
    val actionYes: String,
    val actionNo: String,
    val movingToChatSupportRecentOrder: String,
    val problemIdentifiedRecentOrderLabel: String,
    val continueHintLabelRecentOrder: String
): FormattedStrings
