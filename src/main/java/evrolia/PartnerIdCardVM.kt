/*
 * Display text for the partner ID card and its instruction.
 */
package evrolia

data class PartnerIdCardVM(
    val title: String,
    val instruction: String
)
