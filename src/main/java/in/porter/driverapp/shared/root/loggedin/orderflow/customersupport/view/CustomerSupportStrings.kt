package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Serializable strings carrying a single text, newMessageFromCustomer.
 */
@Serializable
data class CustomerSupportStrings(
    val newMessageFromCustomer: String,
) : FormattedStrings
