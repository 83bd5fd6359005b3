/*
 * Serializable coordinate pair whose longitude uses the key "long", with an optional provider
 * string; both coordinates are converted to radians once at construction, and equality and hashing
 * cover latitude, longitude and provider.
 */
package `in`.porter.kmputils.commons.entities

import app.util7.toRadian
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PorterLatLong(
    public val lat: Double,
    @SerialName("long")
    public val lng: Double,
    private val provider: String? = null
) {
    private val latRadian: Double = lat.toRadian()

    private val lngRadian: Double = lng.toRadian()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PorterLatLong) return false

        // compareTo is used instead of ==, so NaN counts as equal to NaN and 0.0 as unequal to
        // -0.0, which keeps equals consistent with Double.hashCode.
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false
        if (provider != other.provider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        // A null provider hashes to 0 through Kotlin's hashCode on nullable values.
        result = 31 * result + provider.hashCode()
        return result
    }

    override fun toString(): String {
        return "PorterLatLong(lat=$lat, lng=$lng, provider=$provider)"
    }


}
