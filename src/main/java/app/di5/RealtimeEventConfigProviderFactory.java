/*
 * Builds the RealtimeEventConfigProvider binding from a CanLogAttributionEvents value through the
 * module's provideRealtimeEventConfigProvider method. Its output is one of the inputs
 * RealtimeEventClientFactory takes.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.attribution2.CanLogAttributionEvents;

import app.realtime.RealtimeEventConfigProvider;

public final class RealtimeEventConfigProviderFactory implements Factory<RealtimeEventConfigProvider> {
  private final MainApplicationModule module;

  /**
   * Yields the CanLogAttributionEvents object, the module's only input here, and is asked again on
   * each get().
   */
  private final Provider<CanLogAttributionEvents> configSourceProvider;

  public RealtimeEventConfigProviderFactory(MainApplicationModule module,
      Provider<CanLogAttributionEvents> configSourceProvider) {
    this.module = module;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public RealtimeEventConfigProvider get() {
    return provideRealtimeEventConfigProvider(module, configSourceProvider.get());
  }

  public static RealtimeEventConfigProviderFactory create(MainApplicationModule module,
      Provider<CanLogAttributionEvents> configSourceProvider) {
    return new RealtimeEventConfigProviderFactory(module, configSourceProvider);
  }

  public static RealtimeEventConfigProvider provideRealtimeEventConfigProvider(
      MainApplicationModule instance, CanLogAttributionEvents configSource) {
    // A null from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventConfigProvider(configSource));
  }
}
