/*
 * Callbacks for the dismiss, negative and positive call-to-action clicks.
 */
package dranevan

interface DraneVanListener {
  fun onDismissCTAClicked()
  fun onNegativeCTAClicked()
  fun onPositiveCTAClicked()
}
