/*
 * Error screen text; null negativeButtonLabel means the mapper offered no negative button.
 */
package fenvirex.error.view

data class FenviRexErrorVM(
  val message: String,
  val positiveButtonLabel: String,
  val negativeButtonLabel: String?
)
