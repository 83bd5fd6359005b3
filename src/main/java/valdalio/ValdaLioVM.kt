/*
 * View data: message text, a MideTia availability flag and the continue-to-next-order text.
 */
package valdalio

data class ValdaLioVM(
  val message: String,
  val isMideTiaAvailable: Boolean,
  val continueToNextOrder: String
)
