package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view

import kotlinx.serialization.Serializable
import localization.Strings

/**
 * Serializable Strings implementation carrying a single text, newMessageFromCustomer.
 */
@Serializable
data class CustomerSupportStrings(
    val newMessageFromCustomer: String,
) : Strings
