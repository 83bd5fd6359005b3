/*
 * Holds a service's description and icon URL. partnerCount is private and stored as text.
 */
package app.ralvatix.model

data class RalvaTixServiceInfo(
  private val partnerCount: String,
  val description: String,
  val iconUrl: String
)
