/*
 * Builds the country-resolution objects from their dependencies through static factory functions.
 * Two resolvers are wired. provideResolveCountry turns a GPS fix or a network geolocation response
 * into coordinates, then a country via the polygon loader. provideResolveCountryFromNetwork asks
 * the network-based lookup directly. The geolocation service is built with an API key placed in
 * its request URL. provideApplicationContext derives a Context from the Activity, which is the
 * type provideGetCountryFromNetwork requires.
 */
package country.di

import android.app.Activity
import android.app.Application
import android.content.Context
import app.geocoding.GeoLocationMapper
import app.geocoding.GeoLocationService
import app.geocoding.KtorGeoLocationService
import app.geofence.CountryPolygonLoader
import app.geolocation.GeoLocationHeaderData
import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationHeaderDataMapper
import app.geolocation.GeoLocationSource
import app.geolocation.GeoLocationSourceImpl
import app.http.HttpClientProvider
import app.location.GetLocationFromGps
import app.location.GetLocationFromGpsImpl
import app.location9.LocationService
import place.country.CountryNameResolver
import place.country.GetCountryFromLocation
import place.country.GetCountryFromLocationImpl
import place.country.GetCountryFromNetwork
import place.country.GetCountryFromNetworkImpl
import place.country.GetCountryName
import place.country.GetCountryWithTimeout
import place.country.ResolveCountryImpl

abstract class CountryModule {

	companion object Providers {

		@JvmStatic
		fun provideGetCountryFromLocation(
			polygon: CountryPolygonLoader,
		): GetCountryFromLocation =
			GetCountryFromLocationImpl(
				getPolygonForCountry = polygon,
			)

		@JvmStatic
		fun provideGetCountryFromNetwork(
			context: Context
		): GetCountryFromNetwork =
			GetCountryFromNetworkImpl(
				context = context
			)

		/**
		 * A new GeoLocationMapper is created on each call, so sources built here do not share one
		 * mapper.
		 */
		@JvmStatic
		fun provideGetLocationFromGeoLocation(
			service: GeoLocationService
		): GeoLocationSource =
			GeoLocationSourceImpl(
				geoLocationService = service,
				mapper = GeoLocationMapper(),
			)

		@JvmStatic
		fun provideGetLocationFromGps(
			locationService: LocationService
		): GetLocationFromGps =
			GetLocationFromGpsImpl(
				locationService = locationService
			)

		/**
		 * apiKey is interpolated into the query string exactly as given, so every request from
		 * this service carries that key.
		 */
		@JvmStatic
		fun provideKtorHttpGeoLocationService(
			httpClientProvider: HttpClientProvider,
			geoLocationHeaderData: GeoLocationHeaderData,
			json: kotlinx.serialization.json.Json,
			apiKey: String,
		): GeoLocationService =
			KtorGeoLocationService(
				httpClientProvider = httpClientProvider,
				headerData = geoLocationHeaderData,
				headerMapper = GeoLocationHeaderDataMapper(),
				json = json,
				geoLocationUrl = "https://www.googleapis.com/geolocation/v1/geolocate?key=$apiKey",
			)

		/**
		 * The two location sources supply coordinates, and getCountryFromCoordinates maps them to
		 * a country.
		 */
		@JvmStatic
		fun provideResolveCountry(
			getLocationFromGps: GetLocationFromGps,
			getLocationFromGeo: GeoLocationSource,
			getCountryFromCoordinates: GetCountryFromLocation,
		): GetCountryWithTimeout =
			ResolveCountryImpl(
				getLocationFromGPS = getLocationFromGps,
				getLocationFromGeoLocation = getLocationFromGeo,
				getCountryFromLocation = getCountryFromCoordinates,
			)

		/**
		 * Unlike provideResolveCountry, this path uses no coordinates and relies only on the
		 * network lookup.
		 */
		@JvmStatic
		fun provideResolveCountryFromNetwork(
			getCountryFromNetwork: GetCountryFromNetwork
		): GetCountryName =
			CountryNameResolver(
				getCountryFromNetwork = getCountryFromNetwork
			)

		@JvmStatic
		fun provideApplication(activity: Activity): Application {
			return activity.application
		}

		/**
		 * Returns the application Context rather than the Activity, so holders of this Context do
		 * not keep the Activity alive.
		 */
		@JvmStatic
		fun provideApplicationContext(activity: Activity): Context {
			return activity.applicationContext
		}

	}
}
