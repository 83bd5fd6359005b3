package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.analytics.filter.FilterEventsSource;
import app.analytics7.MixPanelFilterEvents;

/**
 * Dagger factory exposing MixPanelFilterEvents-based input as a FilterEventsSource. A new module
 * call happens per get().
 */
public final class RemoteConfigAnalyticsEventsFactory implements Factory<FilterEventsSource> {
  private final MixPanelModule module;

  private final Provider<MixPanelFilterEvents> remoteConfigProvider;

  public RemoteConfigAnalyticsEventsFactory(MixPanelModule module,
      Provider<MixPanelFilterEvents> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RemoteConfigAnalyticsEventsFactory create(MixPanelModule module,
      Provider<MixPanelFilterEvents> remoteConfigProvider) {
    return new RemoteConfigAnalyticsEventsFactory(module, remoteConfigProvider);
  }

  public static FilterEventsSource providesRemoteConfigAnalyticsEvents(MixPanelModule module,
      MixPanelFilterEvents remoteConfig) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesRemoteConfigAnalyticsEvents(remoteConfig));
  }

  @Override
  public FilterEventsSource get() {
    return providesRemoteConfigAnalyticsEvents(module, remoteConfigProvider.get());
  }
}
