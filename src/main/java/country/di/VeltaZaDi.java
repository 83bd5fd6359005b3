package country.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import app.activity4.ActivityResultSource;
import app.geocoding.GeoLocationService;
import app.geofence.CountryPolygonLoader;
import app.geolocation.GeoLocationHeaderData;
import app.geolocation.GeoLocationSource;
import app.http.HttpClientProvider;
import app.location.GetLocationFromGps;
import app.location9.LandeRelServiceImpl;
import app.location9.LocationService;
import app.permissions2.ResolvingPermissionChecker;
import app.playservices.PlayServicesResolver;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import location.context.LocationServicesContext;
import location.stream.LocationRequestFactory;
import location.stream.LocationStream;
import location2.LandeRelSettingsChecker;
import locationsettings3.LocationSettingsChecker;
import locationsettings3.LocationSettingsResolverImpl;
import place.country.GetCountryFromLocation;
import place.country.GetCountryFromNetwork;
import place.country.GetCountryName;
import place.country.GetCountryWithTimeout;
import playservices.PlayServicesActivityImpl;
import playservices.PlayServicesContextImpl;

/**
 * Dagger's component for {@link VeltaZa} (hand-kept, like the tree's other Dagger* classes): the
 * factory's arguments are the bound instances, CountryModule's providers make the rest.
 */
public final class VeltaZaDi {
  private VeltaZaDi() {
  }

  public static VeltaZa.VeltaZaFactory factory() {
    return new Factory();
  }

  private static final class Factory implements VeltaZa.VeltaZaFactory {
    @Override
    public VeltaZa create(Activity activity, ActivityResultSource activityResultStream,
        ResolvingPermissionChecker resolvePermissionChecker,
        HttpClientProvider httpClientProvider, Json json, String apiKey,
        GeoLocationHeaderData geoLocationHeaderData,
        CountryPolygonLoader getPolygonForCountry) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(activityResultStream);
      Preconditions.checkNotNull(resolvePermissionChecker);
      Preconditions.checkNotNull(httpClientProvider);
      Preconditions.checkNotNull(json);
      Preconditions.checkNotNull(apiKey);
      Preconditions.checkNotNull(geoLocationHeaderData);
      Preconditions.checkNotNull(getPolygonForCountry);
      return new VeltaZaImpl(activity, activityResultStream, resolvePermissionChecker,
          httpClientProvider, json, apiKey, geoLocationHeaderData, getPolygonForCountry);
    }
  }

  private static final class VeltaZaImpl implements VeltaZa {
    private final Activity activity;

    private final ActivityResultSource activityResultStream;

    private final ResolvingPermissionChecker resolvePermissionChecker;

    private final HttpClientProvider httpClientProvider;

    private final Json json;

    private final String apiKey;

    private final GeoLocationHeaderData geoLocationHeaderData;

    private final CountryPolygonLoader getPolygonForCountry;

    private VeltaZaImpl(Activity activityParam, ActivityResultSource activityResultStreamParam,
        ResolvingPermissionChecker resolvePermissionCheckerParam,
        HttpClientProvider httpClientProviderParam, Json jsonParam, String apiKeyParam,
        GeoLocationHeaderData geoLocationHeaderDataParam,
        CountryPolygonLoader getPolygonForCountryParam) {
      this.activity = activityParam;
      this.activityResultStream = activityResultStreamParam;
      this.resolvePermissionChecker = resolvePermissionCheckerParam;
      this.httpClientProvider = httpClientProviderParam;
      this.json = jsonParam;
      this.apiKey = apiKeyParam;
      this.geoLocationHeaderData = geoLocationHeaderDataParam;
      this.getPolygonForCountry = getPolygonForCountryParam;
    }

    private Context context() {
      return CountryModule.provideApplicationContext(activity);
    }

    /**
     * The GPS LocationService over the component's activity, result stream and permission
     * checker: Play services and location settings are resolved on the activity.
     */
    private LocationService locationService() {
      Application application = CountryModule.provideApplication(activity);
      LocationRequestFactory requestFactory = new LocationRequestFactory();
      return new LandeRelServiceImpl(
          new PlayServicesResolver(new PlayServicesActivityImpl(
              new PlayServicesContextImpl(application), activity, activityResultStream)),
          new LandeRelSettingsChecker(new LocationSettingsResolverImpl(
              new LocationSettingsChecker(application), activity, activityResultStream)),
          resolvePermissionChecker, requestFactory,
          new LocationStream(requestFactory, new LocationServicesContext(application)));
    }

    private GetLocationFromGps getLocationFromGps() {
      return CountryModule.provideGetLocationFromGps(locationService());
    }

    private GeoLocationService geoLocationService() {
      return CountryModule.provideKtorHttpGeoLocationService(httpClientProvider,
          geoLocationHeaderData, json, apiKey);
    }

    private GeoLocationSource geoLocationSource() {
      return CountryModule.provideGetLocationFromGeoLocation(geoLocationService());
    }

    private GetCountryFromLocation getCountryFromLocation() {
      return CountryModule.provideGetCountryFromLocation(getPolygonForCountry);
    }

    private GetCountryFromNetwork getCountryFromNetwork() {
      return CountryModule.provideGetCountryFromNetwork(context());
    }

    @Override
    public GetCountryWithTimeout resolveCountry() {
      return CountryModule.provideResolveCountry(getLocationFromGps(), geoLocationSource(),
          getCountryFromLocation());
    }

    @Override
    public GetCountryName resolveCountryFromNetwork() {
      return CountryModule.provideResolveCountryFromNetwork(getCountryFromNetwork());
    }
  }
}
