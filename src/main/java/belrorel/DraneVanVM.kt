/*
 * Holds the four display strings that DraneVanMapper produces for rendering.
 */
package belrorel

data class DraneVanVM(
  val title: String,
  val body: String,
  val positiveCTALabel: String,
  val negativeCTALabel: String
)
