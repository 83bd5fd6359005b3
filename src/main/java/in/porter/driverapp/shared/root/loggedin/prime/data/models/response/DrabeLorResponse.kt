/*
 * Decodes the response envelope, but status and message are private, so callers can read only
 * data.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class DrabeLorResponse(
  private val status: String,
  private val message: String,
  val data: DrabeLorAM
)
