/*
 * View model holding the single message string that the screen renders.
 */
package evtevex

data class EvteVexVM(
  val message: String
)
