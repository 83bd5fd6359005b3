/*
 * Assembles the objects used to resolve a country, one provider per type, each checking its
 * arguments for null. A GeoLocationService is built from a Ktor HttpClient, header data, Json and
 * an API key, and it feeds GetLocationFromGeoLocation. A LocationService feeds GetLocationFromGps,
 * and a Polygon feeds GetCountryFromCoordinates. provideResolveCountry combines those three
 * results into a ResolveCountryImpl. The static methods forward to one shared Companion, and every
 * provider except provideApplication constructs a new object per call.
 */
package in.porter.kmputils.international.di;

import android.app.Activity;
import android.app.Application;

import countryresolution.GetCountryFromCoordinatesImpl;
import countryresolution.ResolveCountry;
import place.country.ResolveCountryImpl;

import geolocationhttp.KtorHttpGeoLocationService;

import geolocationmodels.GeoLocationHeaderData;

import app.geocoding.GeoLocationService;

import geolocationusecase.GetLocationFromGeoLocation;
import geolocationusecase.GetLocationFromGeoLocationImpl;

import geometry.Polygon;

import gpsusecase.GetLocationFromGps;
import gpsusecase.GetLocationFromGpsImpl;

import in.porter.kmputils.international.GetCountryFromCoordinates;
import in.porter.kmputils.locations.geocoding.data.GeoLocationMapper;
import in.porter.kmputils.locations.geocoding.data.models.GeoLocationHeaderDataMapper;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import app.location9.LocationService;

import org.jetbrains.annotations.NotNull;

public abstract class ResolveCountryModule {

    /**
     * Single shared Companion that every static provider forwards to; it holds no fields, so
     * sharing it carries no state between calls.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final Application provideApplication(@NotNull Activity activity) {
        // Each static method here passes its arguments unchanged to the same-named Companion
        // method and returns its result, so any change in behaviour belongs in the Companion.
        return companion.provideApplication(activity);
    }

    @NotNull
    public static final GeoLocationService provideKtorHttpGeoLocationService(@NotNull HttpClient httpClient,
                                                                             @NotNull GeoLocationHeaderData geoLocationHeaderData,
                                                                             @NotNull Json json,
                                                                             @NotNull String apiKey) {
        return companion.provideKtorHttpGeoLocationService(httpClient, geoLocationHeaderData, json, apiKey);
    }

    @NotNull
    public static final GetCountryFromCoordinates provideGetCountryFromLocation(@NotNull Polygon polygon) {
        return companion.provideGetCountryFromLocation(polygon);
    }

    @NotNull
    public static final GetLocationFromGeoLocation provideGetLocationFromGeoLocation(@NotNull GeoLocationService geoLocationService) {
        return companion.provideGetLocationFromGeoLocation(geoLocationService);
    }

    @NotNull
    public static final GetLocationFromGps provideGetLocationFromGps(@NotNull LocationService locationService) {
        return companion.provideGetLocationFromGps(locationService);
    }

    @NotNull
    public static final ResolveCountry provideResolveCountry(@NotNull GetLocationFromGps getLocationFromGps,
                                                             @NotNull GetLocationFromGeoLocation getLocationFromGeoLocation,
                                                             @NotNull GetCountryFromCoordinates getCountryFromCoordinates) {
        return companion.provideResolveCountry(getLocationFromGps, getLocationFromGeoLocation, getCountryFromCoordinates);
    }

    /**
     * Holds the provider logic; the DefaultConstructorMarker overload is the one used by the
     * static field initialiser and only delegates to the no-argument constructor.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Application provideApplication(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The non-null check on getApplication() makes a missing Application fail here with a
            // NullPointerException rather than later in whatever receives it.
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "activity.application");
            return application;
        }

        @NotNull
        public final GeoLocationService provideKtorHttpGeoLocationService(@NotNull HttpClient httpClient,
                                                                          @NotNull GeoLocationHeaderData geoLocationHeaderData,
                                                                          @NotNull Json json,
                                                                          @NotNull String apiKey) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(geoLocationHeaderData, "geoLocationHeaderData");
            Intrinsics.checkNotNullParameter(json, "json");
            Intrinsics.checkNotNullParameter(apiKey, "apiKey");
            // A fresh GeoLocationHeaderDataMapper is built for each service; it turns the header
            // data into X-Android-Package and X-Android-Cert entries, while the raw header data,
            // Json and API key are passed on as given.
            return new KtorHttpGeoLocationService(httpClient,
                    geoLocationHeaderData,
                    new GeoLocationHeaderDataMapper(),
                    json,
                    apiKey);
        }

        @NotNull
        public final GetCountryFromCoordinates provideGetCountryFromLocation(@NotNull Polygon polygon) {
            Intrinsics.checkNotNullParameter(polygon, "polygon");
            // The polygon is handed unchanged to a new GetCountryFromCoordinatesImpl.
            return new GetCountryFromCoordinatesImpl(polygon);
        }

        @NotNull
        public final GetLocationFromGeoLocation provideGetLocationFromGeoLocation(@NotNull GeoLocationService geoLocationService) {
            // The failure label is "service", so a null argument is reported under that name
            // rather than the parameter's.
            Intrinsics.checkNotNullParameter(geoLocationService, "service");
            // Pairs the service with a new GeoLocationMapper, which converts a GeoLocationResponse
            // into a GeoLocation from its lat and lng.
            return new GetLocationFromGeoLocationImpl(geoLocationService, new GeoLocationMapper());
        }

        @NotNull
        public final GetLocationFromGps provideGetLocationFromGps(@NotNull LocationService locationService) {
            Intrinsics.checkNotNullParameter(locationService, "locationService");
            return new GetLocationFromGpsImpl(locationService);
        }

        @NotNull
        public final ResolveCountry provideResolveCountry(@NotNull GetLocationFromGps getLocationFromGps,
                                                          @NotNull GetLocationFromGeoLocation getLocationFromGeoLocation,
                                                          @NotNull GetCountryFromCoordinates getCountryFromCoordinates) {
            Intrinsics.checkNotNullParameter(getLocationFromGps, "getLocationFromGps");
            Intrinsics.checkNotNullParameter(getLocationFromGeoLocation, "getLocationFromGeo");
            Intrinsics.checkNotNullParameter(getCountryFromCoordinates, "getCountryFromCoordinates");
            // Wires the GPS source, the geolocation source and the country lookup, in that order,
            // into one ResolveCountryImpl; the null-check label for the second argument is
            // "getLocationFromGeo".
            return new ResolveCountryImpl(getLocationFromGps, getLocationFromGeoLocation, getCountryFromCoordinates);
        }
    }
}
