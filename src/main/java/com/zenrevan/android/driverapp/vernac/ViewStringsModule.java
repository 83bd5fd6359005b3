/*
 * Provider methods that build a LocalizationRepository and its parts: a DynamicStringsServiceImpl
 * over an HTTP client, a GetGeoRegionJsonForCountry, an IsDynamicStringsFetcherEnabledImpl over
 * RemoteConfigRepo, a string mapper, and storage over UserPrefs. provideStringsRepo only combines
 * these parts. Apart from what this module provides, the chain needs only the HTTP client,
 * RemoteConfigRepo, MainApplication, Application, LocaleManager and the json value, which is
 * passed to both the storage and the repository. Each method creates a new object on every call.
 */
package com.zenrevan.android.driverapp.vernac;

import android.app.Application;
import android.content.Context;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import language.LocaleManager;

import georegion.GetScreenStringJson;

import in.porter.driverapp.shared.vernac.PartnerStringMapperImplView;

import org.jetbrains.annotations.NotNull;

import analytics3.RemoteConfigRepo;

import stringsdata.DynamicStringsService;
import stringsdata.ScreenStringMapper;
import stringsdata.ScreenStringStorage;

import stringsfetch.IsDynamicStringsFetcherEnabled;

import app.localization2.LocalizationRepository;

import stringsrepoimpl.StringsRepositoryImpl;

import userprefs.SharedPrefsStorage;
import app.prefs5.UserPrefs;

import app.strings.DynamicStringsServiceImpl;
import vernacdata.GetGeoRegionJsonForCountry;
import vernacdata.IsDynamicStringsFetcherEnabledImpl;
import vernacdata.ScreenStringStorageImpl;

public final class ViewStringsModule {
    static {
        new Companion();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @NotNull
    public final DynamicStringsService provideDynamicStringsService(@NotNull io.ktor.client.HttpClient httpClient) {
        return new DynamicStringsServiceImpl(httpClient);
    }

    @NotNull
    public final GetScreenStringJson provideGetGeoRegionJsonForCountry(@NotNull MainApplication application) {
        // The reader gets the application context rather than the MainApplication object, so it
        // holds the process-wide context and not one tied to a screen.
        Context applicationContext = application.getApplication().getApplicationContext();
        return new GetGeoRegionJsonForCountry(applicationContext);
    }

    @NotNull
    public final IsDynamicStringsFetcherEnabled provideIsDynamicStringsFetcherEnabled(@NotNull RemoteConfigRepo remoteConfigRepo) {
        return new IsDynamicStringsFetcherEnabledImpl(remoteConfigRepo);
    }

    @NotNull
    public final ScreenStringMapper provideScreenStringMapper() {
        return new PartnerStringMapperImplView();
    }

    @NotNull
    public final ScreenStringStorage provideScreenStringStorage(@NotNull UserPrefs userPrefs, @NotNull m22.a_2 json) {
        return new ScreenStringStorageImpl(userPrefs, json);
    }

    @NotNull
    public final LocalizationRepository provideStringsRepo(@NotNull m22.a_2 json, @NotNull ScreenStringStorage stringStorage, @NotNull ScreenStringMapper stringMapper, @NotNull GetScreenStringJson getScreenStringJson, @NotNull LocaleManager appLanguageRepository, @NotNull DynamicStringsService dynamicStringsService, @NotNull IsDynamicStringsFetcherEnabled isDynamicStringsFetcherEnabled) {
        return new StringsRepositoryImpl(json, stringStorage, stringMapper, getScreenStringJson, appLanguageRepository, dynamicStringsService, isDynamicStringsFetcherEnabled);
    }

    @NotNull
    public final UserPrefs provideUserPrefs(@NotNull Application application) {
        // Each call creates a new SharedPrefsStorage with the same fixed name, so every instance
        // is opened with that one name.
        return new SharedPrefsStorage(application, "PorterStrings");
    }
}
