/*
 * Serializable error body that is itself an Exception; its JSON "error" field supplies the
 * message.
 */
package `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleErrorResponse(val status: Int, @SerialName("error")override val message: String) : Exception()
