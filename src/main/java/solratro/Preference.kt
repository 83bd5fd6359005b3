/*
 * Holds one named preference, with its id and whether it is enabled.
 */
package solratro

data class Preference(
  val id: String,
  val name: String,
  val isEnabled: Boolean
)
