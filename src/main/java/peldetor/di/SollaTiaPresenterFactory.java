/*
 * Builds a TellaToRibInteractor around the interactor, then fills its presenter, analytics and
 * remote config members and returns the populated instance. Nothing is cached, so each get()
 * creates a new rib interactor; SollaTiaComponent feeds it only to a memoized router.
 */
package peldetor.di;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.TellaToInteractor;

import tellato.TellaToMapper;

import rib.PresenterInjector;

public final class SollaTiaPresenterFactory implements Factory<TellaToRibInteractor> {
  private final Provider<TellaToInteractor> interactorMPProvider;

  private final Provider<TellaToMapper> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

  public SollaTiaPresenterFactory(
      Provider<TellaToInteractor> interactorMPProvider,
      Provider<TellaToMapper> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {

    this.interactorMPProvider = interactorMPProvider;

    this.presenterProvider = presenterProvider;

    this.analyticsProvider = analyticsProvider;

    this.getRemoteConfigRepoProvider = getRemoteConfigRepoProvider;
  }

  @java.lang.Override
  public TellaToRibInteractor get() {
    // The interactor comes from a memoized provider in SollaTiaComponent, so every rib interactor
    // built here wraps the same interactor. The member injections must follow construction,
    // because they act on this existing object.
    TellaToRibInteractor instance = newInstance(interactorMPProvider.get());

    PresenterInjector.injectPresenter(instance, presenterProvider.get());

    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());

    RibMembersInjector.injectRemoteConfigRepo(instance, getRemoteConfigRepoProvider.get());

    return instance;
  }

  public static SollaTiaPresenterFactory create(
      Provider<TellaToInteractor> interactorMPProvider,
      Provider<TellaToMapper> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    return new SollaTiaPresenterFactory(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider);
  }

  /**
   * newInstance only calls the constructor; it sets none of the members that get() injects.
   */
  public static TellaToRibInteractor newInstance(
      TellaToInteractor interactorMP) {
    return new TellaToRibInteractor(interactorMP);
  }
}
