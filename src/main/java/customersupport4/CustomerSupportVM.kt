/*
 * Holds the text to show for customer support and whether the dot is visible.
 */
package customersupport4

data class CustomerSupportVM(
    val displayMessage: String?,
    val dotVisibility: Boolean
)
