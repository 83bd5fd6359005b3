/*
 * Combines an interactor, a RibView, an analytics tracker and a remote config repo into a ready
 * VeltaZaBackHandler.
 */
package app.veltaza.di;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import rib.PresenterInjector;
import rib.RibView;

import in.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

/**
 * Builds a VeltaZaBackHandler through its constructor and then runs member injection on
 * it. Each get() makes a new handler, so sharing one depends on the caller wrapping this factory
 * in a scope.
 */
public final class VeltaZaPresenterFactory implements Factory<VeltaZaBackHandler> {
  private final Provider<VeltaZaInteractor> interactorProvider;

  private final Provider<RibView> viewProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public VeltaZaPresenterFactory(
      Provider<VeltaZaInteractor> interactorProvider,
      Provider<RibView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static VeltaZaPresenterFactory create(
      Provider<VeltaZaInteractor> interactorProvider,
      Provider<RibView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new VeltaZaPresenterFactory(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the handler without member injection, so a handler made only here lacks its view,
   * analytics and remote config.
   */
  public static VeltaZaBackHandler newInstance(VeltaZaInteractor interactor) {
    return new VeltaZaBackHandler(interactor);
  }

  @Override
  public VeltaZaBackHandler get() {
    // Construction needs only the interactor. The other three values are set afterwards, in the
    // same order the component's injectInteractor() uses.
    VeltaZaBackHandler instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, viewProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
