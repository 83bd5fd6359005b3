/*
 * Declares an invokable suspend source of a PorterLatLong that may throw any Exception.
 */
package app.geolocation

import `in`.porter.kmputils.commons.entities.PorterLatLong

interface GeoLocationSource {
    @Throws(Exception::class)
    suspend operator fun invoke(): PorterLatLong
}
