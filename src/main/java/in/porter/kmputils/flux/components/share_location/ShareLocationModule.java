package in.porter.kmputils.flux.components.share_location;

import android.app.Application;
import android.content.Context;

import appinfo.AppInfo;

import country.CountryRepo;

import geocoder.GeoCodingServiceImpl;

import geocoding.GeoCodingService;

import gpslocation.GetLocationFromGPS;
import gpslocation.GetLocationFromGPSImpl;

import in.porter.kmputils.instrumentation.places.data.model.GeoCodingHeaderDataMapper;

import json.JsonProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import navigation.ShareLocationNavigator;

import io.ktor.client.HttpClient;

import org.jetbrains.annotations.NotNull;

import places.PlacesService;
import places.PlacesServiceImpl;

import presenter.ShareLocationPresenter;

import sharelocation.ShareLocationComponents;
import sharelocation.ShareLocationDependency;
import sharelocation.ShareLocationInteractor;
import sharelocation.ShareLocationInteractorMP;
import sharelocation.ShareLocationRouter;

import signature.AppSignature;

/**
 * Static entry points that forward to the shared Companion instance, so Java callers and the
 * generated component can reach the providers without an instance of this abstract class.
 */
public abstract class ShareLocationModule {

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Delegates to the companion; the $flux_release suffix is part of the JVM name, so callers
     * must use it exactly as written.
     */
    @NotNull
    public static final GeoCodingService geoCodingService$flux_release(@NotNull final HttpClient httpClient,
                                                                       @NotNull final AppInfo appInfo,
                                                                       @NotNull final JsonProvider json) {
        return companion.geoCodingService$flux_release(httpClient, appInfo, json);
    }

    @NotNull
    public static final GetLocationFromGPS getLocationFromGPS(@NotNull final ShareLocationComponents.ParentComponent parentComponent) {
        return companion.getLocationFromGPS(parentComponent);
    }

    @NotNull
    public static final PlacesService playService$flux_release(@NotNull final Context context,
                                                               @NotNull final CountryRepo countryRepo,
                                                               @NotNull final Application application,
                                                               @NotNull final AppInfo appInfo) {
        return companion.playService$flux_release(context, countryRepo, application, appInfo);
    }

    @NotNull
    public static final ShareLocationInteractorMP provideShareLocationInteractorMP$flux_release(
            @NotNull final ShareLocationComponents.ParentComponent parentComponent,
            @NotNull final ShareLocationPresenter presenter,
            @NotNull final ShareLocationDependency dependency,
            @NotNull final PlacesService placesService,
            @NotNull final GeoCodingService geoCodingService,
            @NotNull final GetLocationFromGPS getLocationFromGPS
    ) {
        return companion.provideShareLocationInteractorMP$flux_release(parentComponent, presenter, dependency,
                placesService, geoCodingService, getLocationFromGPS);
    }

    @NotNull
    public static final ShareLocationRouter router$flux_release(@NotNull final ShareLocationComponents.RouterComponent component,
                                                                @NotNull final ShareLocationView view,
                                                                @NotNull final ShareLocationInteractor interactor) {
        return companion.router$flux_release(component, view, interactor);
    }

    /**
     * Holds the real provider bodies; each one first rejects null arguments with a
     * NullPointerException that names the parameter.
     */
    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this overload only exists so the static field can be
         * built with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final GeoCodingService geoCodingService$flux_release(@NotNull final HttpClient httpClient,
                                                                    @NotNull final AppInfo appInfo,
                                                                    @NotNull final JsonProvider json) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(appInfo, "appInfo");
            Intrinsics.checkNotNullParameter(json, "json");
            // The package name and SHA-1 certificate key are paired into one AppSignature, and the
            // same AppInfo supplies the Google API key, so all three must describe the same
            // installed app.
            return new GeoCodingServiceImpl(httpClient,
                    new AppSignature(appInfo.getPackageName(), appInfo.getSha1CertificateKey()),
                    new GeoCodingHeaderDataMapper(),
                    appInfo.getGoogleApiKey(),
                    json);
        }

        @NotNull
        public final GetLocationFromGPS getLocationFromGPS(@NotNull final ShareLocationComponents.ParentComponent parentComponent) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // The GPS reader wraps the resolving location service taken from the parent component,
            // so it follows whatever resolution behaviour the parent supplies.
            return new GetLocationFromGPSImpl(parentComponent.landeRelService());
        }

        @NotNull
        public final PlacesService playService$flux_release(@NotNull final Context context,
                                                            @NotNull final CountryRepo countryRepo,
                                                            @NotNull final Application application,
                                                            @NotNull final AppInfo appInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(countryRepo, "countryRepo");
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(appInfo, "appInfo");
            // Only the Google API key is taken from AppInfo here; unlike geocoding, no app
            // signature is passed to the places service.
            return new PlacesServiceImpl(context, countryRepo, application, appInfo.getGoogleApiKey());
        }

        @NotNull
        public final ShareLocationInteractorMP provideShareLocationInteractorMP$flux_release(@NotNull final ShareLocationComponents.ParentComponent parentComponent,
                                                                                             @NotNull final ShareLocationPresenter presenter,
                                                                                             @NotNull final ShareLocationDependency dependency,
                                                                                             @NotNull final PlacesService placesService,
                                                                                             @NotNull final GeoCodingService geoCodingService,
                                                                                             @NotNull final GetLocationFromGPS getLocationFromGPS) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(placesService, "placesService");
            Intrinsics.checkNotNullParameter(geoCodingService, "geoCodingService");
            Intrinsics.checkNotNullParameter(getLocationFromGPS, "getLocationFromGPS");
            // The coroutine exception handler and the locale stream both come from the parent
            // component, so errors and language changes seen by the interactor follow the host's
            // settings.
            return new ShareLocationBuilderMP().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.getLocaleProvider().getLocalStream(), dependency, presenter, geoCodingService, placesService, getLocationFromGPS);
        }

        @NotNull
        public final ShareLocationRouter router$flux_release(@NotNull final ShareLocationComponents.RouterComponent component,
                                                             @NotNull final ShareLocationView view,
                                                             @NotNull final ShareLocationInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The navigator is built from the same router component given to the router, so both
            // act on one component instance.
            return new ShareLocationRouter(view, interactor, component, new ShareLocationNavigator(component));
        }
    }
}
