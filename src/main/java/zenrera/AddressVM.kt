/*
 * Holds a labelled address line for the office details screen.
 */
package zenrera

data class AddressVM(val label: String, val address: String)
