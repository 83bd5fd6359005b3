/*
 * Background and border color strings that style a message view model.
 */
package performance.model

data class MessageConfig(
  val backgroundColor: String,
  val borderColor: String
)
