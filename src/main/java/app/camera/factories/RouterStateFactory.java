/*
 * Supplies KinesisDataMapperImpl instances from six providers. The constructor and create only
 * store them. Each get() resolves five of them into values and builds a new mapper through
 * newInstance, with no caching. The GetCurrentState provider is passed on unresolved, so the
 * mapper itself decides when, and how often, to obtain the current state. The other five arguments
 * stay fixed for that mapper.
 */
package app.camera.factories;

import analytics7.DeviceConfig;
import app.abtest.ABTestManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.order.GetCurrentState;
import app.prefs4.AppState;
import properties.PropertiesProvider;
import time.DateTimeUtility;

public final class RouterStateFactory implements Factory<KinesisDataMapperImpl> {
    private final Provider<PropertiesProvider> propertiesProviderProvider;

    private final Provider<DateTimeUtility> dateTimeUtilityProvider;

    private final Provider<ABTestManager> abTestManagerProvider;

    private final Provider<AppState> appStateProvider;

    /**
     * Kept as a provider from end to end; unlike the other five fields, its get() is never called
     * in this class.
     */
    private final Provider<GetCurrentState> getCurrentStateProvider;

    private final Provider<DeviceConfig> deviceConfigProvider;

    public RouterStateFactory(Provider<PropertiesProvider> propertiesProviderProvider, Provider<DateTimeUtility> dateTimeUtilityProvider,
            Provider<ABTestManager> abTestManagerProvider, Provider<AppState> appStateProvider,
            Provider<GetCurrentState> getCurrentStateProvider, Provider<DeviceConfig> deviceConfigProvider) {
        this.propertiesProviderProvider = propertiesProviderProvider;
        this.dateTimeUtilityProvider = dateTimeUtilityProvider;
        this.abTestManagerProvider = abTestManagerProvider;
        this.appStateProvider = appStateProvider;
        this.getCurrentStateProvider = getCurrentStateProvider;
        this.deviceConfigProvider = deviceConfigProvider;
    }

    public static RouterStateFactory create(Provider<PropertiesProvider> propertiesProviderProvider, Provider<DateTimeUtility> dateTimeUtilityProvider,
            Provider<ABTestManager> abTestManagerProvider, Provider<AppState> appStateProvider,
            Provider<GetCurrentState> getCurrentStateProvider, Provider<DeviceConfig> deviceConfigProvider) {
        // Does the same as the constructor, offered as a static entry point alongside newInstance.
        return new RouterStateFactory(propertiesProviderProvider, dateTimeUtilityProvider, abTestManagerProvider, appStateProvider, getCurrentStateProvider, deviceConfigProvider);
    }

    /**
     * GetCurrentState arrives as a Provider. Callers pass the provider itself, not a resolved value.
     */
    public static KinesisDataMapperImpl newInstance(PropertiesProvider propertiesProvider,
            DateTimeUtility dateTimeUtility, ABTestManager abTestManager, AppState appState,
            Provider<GetCurrentState> currentStateProvider, DeviceConfig deviceConfig) {
        // Performs no null checks and no caching; each call constructs a separate mapper from
        // exactly the given arguments.
        return new KinesisDataMapperImpl(propertiesProvider, dateTimeUtility, abTestManager, appState, currentStateProvider, deviceConfig);
    }

    @Override
    public KinesisDataMapperImpl get() {
        // Five dependencies are resolved now. The current-state provider is handed on as it is,
        // so getCurrentStateProvider.get() is not called here.
        return newInstance(propertiesProviderProvider.get(), dateTimeUtilityProvider.get(), abTestManagerProvider.get(), appStateProvider.get(), getCurrentStateProvider, deviceConfigProvider.get());
    }
}
