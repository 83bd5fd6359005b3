/*
 * Fills the analytics and remoteConfigRepo fields of an already constructed BaseInteractor, so
 * Dagger injects them as fields rather than as constructor arguments. injectMembers takes one
 * value from each provider and assigns analytics first, then remote config. The static inject
 * helpers let generated code set a single field directly. The generic parameters only carry the
 * interactor's types through and do not change what is injected.
 */
package com.zenrevan.android.driverapp.ribs.base;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import dagger.MembersInjector;
import dagger.internal.Provider;
import routing.ChildRouter;

public final class RibMembersInjector<I extends in.porter.kmputils.flux.base.interactorv2.BaseInteractor, A, R extends ChildRouter<?, ?>> implements MembersInjector<BaseInteractor<I, A, R>> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public RibMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static <I extends in.porter.kmputils.flux.base.interactorv2.BaseInteractor, A, R extends ChildRouter<?, ?>> MembersInjector<BaseInteractor<I, A, R>> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new RibMembersInjector<>(analyticsProvider, remoteConfigRepoProvider);
  }

  @Override
  public void injectMembers(BaseInteractor<I, A, R> instance) {
    // Values are fetched on each injectMembers call, so injecting the same instance again can
    // replace earlier values when the providers are unscoped.
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
  }

    public static <I extends in.porter.kmputils.flux.base.interactorv2.BaseInteractor, A, R extends ChildRouter<?, ?>> void injectAnalytics(BaseInteractor<I, A, R> instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static <I extends in.porter.kmputils.flux.base.interactorv2.BaseInteractor, A, R extends ChildRouter<?, ?>> void injectRemoteConfigRepo(BaseInteractor<I, A, R> instance,
            RemoteConfigRepo remoteConfigRepo) {
        instance.remoteConfigRepo = remoteConfigRepo;
    }
}
