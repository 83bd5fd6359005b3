/*
 * Holds the refer-and-earn screen texts as a serializable FormattedStrings set.
 */
package `in`.porter.driverapp.shared.root.loggedin.referAndEarn.view

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import app.localization2.FormattedStrings

/**
 * The serial name referAndEarn, not the class name, identifies this type in polymorphic JSON.
 */
@Serializable
@SerialName("referAndEarn")
data class ReferAndEarnStrings(
    val tabTextPartner: String,
    val tabTextCustomer: String,
    val headerText: String
) : FormattedStrings
