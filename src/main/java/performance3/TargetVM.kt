/*
 * One display row. ShowStateMapper never sets currentValue and message together.
 */
package performance3

data class TargetVM(
  val title: String,
  val currentValue: String?,
  val iconUrl: String,
  val message: String?
)
