/*
 * Holds the card's display text, plus animationData, which may be null.
 */
package waitingtime.card

data class SynoLioVM(
  val animationData: String?,
  val title: String,
  val cardHeader: String,
  val cardDescription: String
)
