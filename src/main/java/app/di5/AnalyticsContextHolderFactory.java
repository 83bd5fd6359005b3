/*
 * Assembles the EventPropertiesProvider from three inputs: a DeviceConfig, a PropertiesProvider
 * and the AppDependencies. Each get() resolves all three providers and passes them, in that order,
 * to the module's provideAnalyticsContextHolder.
 */
package app.di5;

import analytics7.DeviceConfig;
import analytics7.EventPropertiesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import properties.PropertiesProvider;

public final class AnalyticsContextHolderFactory implements Factory<EventPropertiesProvider> {
    private final MainApplicationModule module;
    private final Provider<DeviceConfig> provider;
    private final Provider<PropertiesProvider> provider2;
    private final Provider<AppDependencies> provider3;
    public AnalyticsContextHolderFactory(MainApplicationModule module, Provider<DeviceConfig> provider, Provider<PropertiesProvider> provider2, Provider<AppDependencies> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    public static AnalyticsContextHolderFactory create(MainApplicationModule module, Provider<DeviceConfig> provider, Provider<PropertiesProvider> provider2, Provider<AppDependencies> provider3) {
        return new AnalyticsContextHolderFactory(module, provider, provider2, provider3);
    }
    /**
     * Rejects a null result from the module with a NullPointerException.
     */
    public static EventPropertiesProvider provideAnalyticsContextHolder(MainApplicationModule module, DeviceConfig provider, PropertiesProvider provider2, AppDependencies provider3) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsContextHolder(provider, provider2, provider3));
    }
    @Override
    public EventPropertiesProvider get() {
        // Java evaluates the three get() calls left to right, so the DeviceConfig is resolved
        // first; if any of them throws, the module method is never reached.
        return provideAnalyticsContextHolder(module, provider.get(), provider2.get(), provider3.get());
    }
}
