/*
 * Callbacks for the positive and negative call-to-action buttons, one method each.
 */
package app.renteria

interface RenteRiaListener {
	fun onPositiveCTAClicked()
	fun onNegativeCTAClicked()
}
