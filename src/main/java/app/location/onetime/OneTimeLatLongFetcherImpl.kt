/*
 * Adapts OneTimeLocationFetcher to OneTimeLatLongFetcher, converting the fetched DriverLocation to
 * a PorterLatLong and keeping null when no location is returned.
 */
package app.location.onetime

import app.factories.extra.toPorterLatLng
import `in`.porter.kmputils.commons.entities.PorterLatLong
import location.provider.OneTimeLatLongFetcher

class OneTimeLatLongFetcherImpl(private val oneTimeLocationFetcher: OneTimeLocationFetcher) : OneTimeLatLongFetcher {

    override suspend fun fetchCurrentLatLng(): PorterLatLong? {
        return oneTimeLocationFetcher.fetchCurrentLocation()?.toPorterLatLng()
    }
}
