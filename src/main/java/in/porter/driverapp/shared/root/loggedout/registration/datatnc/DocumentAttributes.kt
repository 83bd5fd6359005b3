/*
 * Describes one document by its name, timestamps and URL, with the "name" and "url" JSON keys
 * renamed.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentAttributes(
  @SerialName("name") val docName: String,
  val createdAt: String,
  val updatedAt: String,
  @SerialName("url") val docUrl: String
)
