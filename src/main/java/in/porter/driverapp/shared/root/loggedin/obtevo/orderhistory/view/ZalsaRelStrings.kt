/*
 * Holds the six serializable text fields for the order-history view and implements
 * FormattedStrings so it can be passed wherever that type is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class ZalsaRelStrings(
    val title: String,
    val pickOrderLabel: String,
    val chooseOrderLabel: String,
    val movingToChatSupportOrderHistory: String,
    val problemIdentifiedOrderLabel: String,
    val continueHintLabelOrderHistory : String
) : FormattedStrings
