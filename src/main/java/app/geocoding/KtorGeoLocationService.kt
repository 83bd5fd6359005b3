package app.geocoding

import app.geolocation.GeoLocationHeaderData
import app.http.HttpClientProvider
import app.http.post
import `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse
import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationHeaderDataMapper
import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationResponse
import io.ktor.client.request.header
import io.ktor.client.request.url
import kotlinx.serialization.json.Json

/**
 * Network geolocation over Ktor: posts to [geoLocationUrl] with the app identity headers that
 * [headerMapper] makes from [headerData].
 */
class KtorGeoLocationService(
    private val httpClientProvider: HttpClientProvider,
    private val headerData: GeoLocationHeaderData,
    private val headerMapper: GeoLocationHeaderDataMapper,
    private val json: Json,
    private val geoLocationUrl: String,
) : GeoLocationService {

    override suspend fun getGeoLocation(): GeoLocationResponse =
        httpClientProvider.get().post(
            json = json,
            responseSerializer = GeoLocationResponse.serializer(),
            errorSerializer = SimpleErrorResponse.serializer()
        ) {
            url(geoLocationUrl)
            headerMapper.map(headerData).forEach { (name, value) -> header(name, value) }
        }
}
