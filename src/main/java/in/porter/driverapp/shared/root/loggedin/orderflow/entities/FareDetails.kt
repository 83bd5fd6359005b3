/*
 * Describes one titled fare amount with its component type, optional sub-items and config.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Decoding fails if title, amount or fare_component_type is missing, since they have no defaults.
 */
@Serializable
data class FareDetails(
  val title: String,
  val amount: Float,
  @SerialName("fare_component_type")
  val fareComponentType: String,
  @SerialName("details_items")
  val detailsItems: List<DetailsItem> = emptyList(),
  val config: Config? = null
)
