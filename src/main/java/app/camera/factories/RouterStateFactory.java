package app.camera.factories;

import analytics7.DeviceConfig;
import app.abtest.ABTestManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import app.injection.Provider2;
import app.order.GetCurrentState;
import app.prefs4.AppState;
import app.properties.PropertiesProvider;
import time.DateTimeUtility;

/**
 * Builds a new KinesisDataMapperImpl on every get(). This class keeps no instance, so any sharing
 * has to come from whatever wraps it.
 */
public final class RouterStateFactory implements Factory<KinesisDataMapperImpl> {
    private final Provider2<PropertiesProvider> propertiesProviderProvider;

    private final Provider2<DateTimeUtility> dateTimeUtilityProvider;

    private final Provider2<ABTestManager> abTestManagerProvider;

    private final Provider2<AppState> appStateProvider;

    private final Provider2<GetCurrentState> getCurrentStateProvider;

    private final Provider2<DeviceConfig> deviceConfigProvider;

    public RouterStateFactory(Provider2<PropertiesProvider> propertiesProviderProvider, Provider2<DateTimeUtility> dateTimeUtilityProvider,
            Provider2<ABTestManager> abTestManagerProvider, Provider2<AppState> appStateProvider,
            Provider2<GetCurrentState> getCurrentStateProvider, Provider2<DeviceConfig> deviceConfigProvider) {
        this.propertiesProviderProvider = propertiesProviderProvider;
        this.dateTimeUtilityProvider = dateTimeUtilityProvider;
        this.abTestManagerProvider = abTestManagerProvider;
        this.appStateProvider = appStateProvider;
        this.getCurrentStateProvider = getCurrentStateProvider;
        this.deviceConfigProvider = deviceConfigProvider;
    }

    public static RouterStateFactory create(Provider2<PropertiesProvider> propertiesProviderProvider, Provider2<DateTimeUtility> dateTimeUtilityProvider,
            Provider2<ABTestManager> abTestManagerProvider, Provider2<AppState> appStateProvider,
            Provider2<GetCurrentState> getCurrentStateProvider, Provider2<DeviceConfig> deviceConfigProvider) {
        return new RouterStateFactory(propertiesProviderProvider, dateTimeUtilityProvider, abTestManagerProvider, appStateProvider, getCurrentStateProvider, deviceConfigProvider);
    }

    /**
     * GetCurrentState arrives as a Provider2 from app.injection.providers, a different Provider2
     * than the one imported above. Callers pass the provider itself, not a resolved value.
     */
    public static KinesisDataMapperImpl newInstance(PropertiesProvider propertiesProvider,
            DateTimeUtility dateTimeUtility, ABTestManager abTestManager, AppState appState,
            app.injection.providers.Provider2<GetCurrentState> currentStateProvider, DeviceConfig deviceConfig) {
        return new KinesisDataMapperImpl(propertiesProvider, dateTimeUtility, abTestManager, appState, currentStateProvider, deviceConfig);
    }

    @Override
    public KinesisDataMapperImpl get() {
        // Five dependencies are resolved now. The current-state provider is only wrapped with
        // DoubleCheck.lazy, so getCurrentStateProvider.get() is not called here.
        return newInstance(propertiesProviderProvider.get(), dateTimeUtilityProvider.get(), abTestManagerProvider.get(), appStateProvider.get(), DoubleCheck.lazy(getCurrentStateProvider), deviceConfigProvider.get());
    }
}
