/*
 * Produces the GalroRenScope. get() constructs it around the interactor, then injects the
 * presenter, analytics tracker and remote config into it. Injection happens after the constructor
 * returns, so GalroRenScope's constructor can see only the interactor.
 */
package app.bankdetails.uploaddocument;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import solvevik.GalroRenView2;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor;

/**
 * Builds an GalroRenScope, then sets its members. Each get() gives a new instance, and
 * the component adds memoization.
 */
public final class PresenterFactory implements Factory<GalroRenScope> {
  private final Provider<GalroRenInteractor> interactorProvider;

  /**
   * The presenter is set through the rib Interactor member injector, and GalroRenComponent
   * supplies the view here.
   */
  private final Provider<GalroRenView2> presenterProvider;

  /**
   * The analytics14 tracker, distinct from the analytics5 AnalyticsTracker used elsewhere in the
   * component.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(
      Provider<GalroRenInteractor> interactorProvider,
      Provider<GalroRenView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(
      Provider<GalroRenInteractor> interactorProvider,
      Provider<GalroRenView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor-only path. The scope it returns has none of the three members until something,
   * such as GalroRenComponent.inject, sets them.
   */
  public static GalroRenScope newInstance(GalroRenInteractor interactor) {
    return new GalroRenScope(interactor);
  }

  @Override
  public GalroRenScope get() {
    // The interactor is fetched first, and in GalroRenComponent that triggers or reuses the
    // memoized interactor.
    GalroRenScope instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Analytics and remote config go through BaseInteractorMembersInjector rather than the rib
    // injector.
    BaseInteractorMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
