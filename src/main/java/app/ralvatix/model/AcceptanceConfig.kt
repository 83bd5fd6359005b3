/*
 * Holds an enable flag and enableAfterTs; only enableAfterTs is public.
 */
package app.ralvatix.model

data class AcceptanceConfig(
  private val isEnabled: Boolean,
  val enableAfterTs: Long
)
