/*
 * Header text and optional tag shown at the top of the card.
 */
package performance3

data class HeaderVM(
  val header: String,
  val tag: String?
)
