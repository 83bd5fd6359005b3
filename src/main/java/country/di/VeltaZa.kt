/*
 * Declares a component exposing the two country resolvers. Its factory takes the Activity,
 * activity-result and permission sources, HTTP client, JSON, API key, header data and polygon
 * loader that building them needs.
 */
package country.di

import android.app.Activity
import app.activity4.ActivityResultSource
import app.permissions2.ResolvingPermissionChecker
import app.http.HttpClientProvider
import app.geofence.CountryPolygonLoader
import app.geolocation.GeoLocationHeaderData
import place.country.GetCountryName
import place.country.GetCountryWithTimeout

interface VeltaZa {

	fun resolveCountry(): GetCountryWithTimeout
	fun resolveCountryFromNetwork(): GetCountryName

	/**
	 * A fun interface, so a factory can be supplied as a lambda matching create's parameters.
	 */
	fun interface VeltaZaFactory {
		fun create(
			activity: Activity,
			activityResultStream: ActivityResultSource,
			resolvePermissionChecker: ResolvingPermissionChecker,
			httpClientProvider: HttpClientProvider,
			json: kotlinx.serialization.json.Json,
			apiKey: String,
			geoLocationHeaderData: GeoLocationHeaderData,
			getPolygonForCountry: CountryPolygonLoader,
		): VeltaZa
	}
}
