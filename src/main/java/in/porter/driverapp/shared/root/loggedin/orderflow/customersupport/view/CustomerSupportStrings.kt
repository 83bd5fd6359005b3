package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view

import kotlinx.serialization.Serializable

/**
 * Serializable strings carrying a single text, newMessageFromCustomer.
 */
@Serializable
data class CustomerSupportStrings(
    val newMessageFromCustomer: String,
)
