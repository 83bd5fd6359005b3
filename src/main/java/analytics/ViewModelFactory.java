/*
 * Builds AnalyticClientsManager instances for Dagger using three ways of resolving dependencies.
 * The country repo, app state and application are resolved on each get() and passed as plain
 * values. The Kinesis client is passed as a provider, so the manager decides when and how often to
 * fetch one. The app config, device-id and analytics config providers are wrapped in
 * DoubleCheck.lazy, so each one is fetched on its first use and then reused, which keeps those
 * three out of construction until the manager needs them.
 */
package analytics;

import analytics3.AppConfigProvider;

import analytics.kinesis.KinesisClient;

import app.deviceid.DeviceIdProvider;

import app.prefs4.AppState;

import country.CountryRepo;

import app.config4.AnalyticsConfigProvider;

import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import dagger.internal.Provider;

import dagger.Lazy;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

/**
 * Unscoped factory: it keeps no instance between calls.
 */
public final class ViewModelFactory implements Factory<AnalyticClientsManager> {

    private final Provider<CountryRepo> countryRepoProvider;

    private final Provider<KinesisClient> kinesisClientProvider;

    private final Provider<AppConfigProvider> appConfigProviderProvider;

    private final Provider<AppState> appStateProvider;

    private final Provider<MainApplication> applicationProvider;

    private final Provider<DeviceIdProvider> deviceIdProviderProvider;

    private final Provider<AnalyticsConfigProvider> analyticsConfigProviderProvider;

    public ViewModelFactory(Provider<CountryRepo> countryRepoProvider, Provider<KinesisClient> kinesisClientProvider, Provider<AppConfigProvider> appConfigProviderProvider, Provider<AppState> appStateProvider, Provider<MainApplication> applicationProvider, Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<AnalyticsConfigProvider> analyticsConfigProviderProvider) {
        this.countryRepoProvider = countryRepoProvider;
        this.kinesisClientProvider = kinesisClientProvider;
        this.appConfigProviderProvider = appConfigProviderProvider;
        this.appStateProvider = appStateProvider;
        this.applicationProvider = applicationProvider;
        this.deviceIdProviderProvider = deviceIdProviderProvider;
        this.analyticsConfigProviderProvider = analyticsConfigProviderProvider;
    }

    /**
     * Only stores the seven providers; nothing is resolved until get() runs.
     */
    public static ViewModelFactory create(Provider<CountryRepo> countryRepoProvider, Provider<KinesisClient> kinesisClientProvider, Provider<AppConfigProvider> appConfigProviderProvider, Provider<AppState> appStateProvider, Provider<MainApplication> applicationProvider, Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<AnalyticsConfigProvider> analyticsConfigProviderProvider) {
        return new ViewModelFactory(countryRepoProvider, kinesisClientProvider, appConfigProviderProvider, appStateProvider, applicationProvider, deviceIdProviderProvider, analyticsConfigProviderProvider);
    }

    public static AnalyticClientsManager newInstance(CountryRepo countryRepo, javax.inject.Provider<KinesisClient> kinesisClientProvider, Lazy<AppConfigProvider> appConfigProvider, AppState appState, MainApplication mainApplication, Lazy<DeviceIdProvider> deviceIdProvider, Lazy<AnalyticsConfigProvider> analyticsConfigProvider) {
        return new AnalyticClientsManager(countryRepo, kinesisClientProvider, appConfigProvider, appState, mainApplication, deviceIdProvider, analyticsConfigProvider);
    }

    @Override
    public AnalyticClientsManager get() {
        // Each get() creates new Lazy wrappers, so the memoized values are cached per manager and
        // not shared between managers from separate get() calls. Any sharing beyond that comes
        // from the scoping of the underlying providers.
        return newInstance(this.countryRepoProvider.get(), this.kinesisClientProvider, DoubleCheck.lazy(this.appConfigProviderProvider), this.appStateProvider.get(), this.applicationProvider.get(), DoubleCheck.lazy(this.deviceIdProviderProvider), DoubleCheck.lazy(this.analyticsConfigProviderProvider));
    }
}
