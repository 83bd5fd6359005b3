/*
 * Holds the values the capture screen renders: two labels and an image URL.
 */
package app.onboarding.capture

data class EvmeLioCaptureVM(
  val toolbarLabel: String,
  val imageURL: String,
  val acknowledgeBtnLabel: String
)
