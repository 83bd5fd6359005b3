/*
 * A serializable error payload that is also an Exception, holding a private error list.
 */
package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationError(private val error: ErrorList) : Exception()
