/*
 * Holds an inventory id and a merchant id, which are compared by value.
 */
package app.branding4

data class TalbeRaConfig(
    val inventoryId: String,
    val merchantId: String
)
