/*
 * Pairs a load description with its catalog or other item details.
 */
package app.ralvatix.model

data class RalvaTixItemInfo(
  val loadDescription: String,
  val itemDetails: RalvaTixItemDetails
)
