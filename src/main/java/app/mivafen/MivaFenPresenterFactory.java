/*
 * Assembles a MivaFenRibInteractor in two stages: construction with the MivaFenInteractor, then
 * members injection of the presenter state, analytics tracker and remote config repo.
 * MivaFenComponent.inject performs the same three injections for instances created elsewhere, from
 * the same sources.
 */
package app.mivafen;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.elvirex.MivaFenView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor;

import rib.PresenterInjector;

/**
 * Builds an MivaFenRibInteractor, not a presenter. In ComponentImpl it is wrapped in
 * DoubleCheck, so get() runs once per component.
 */
public final class MivaFenPresenterFactory implements Factory<MivaFenRibInteractor> {
  private final Provider<MivaFenInteractor> interactorProvider;

  /**
   * Read on each get(). In the component this is the scoped compose bridge, so any instance built
   * here receives the same presenter.
   */
  private final Provider<MivaFenView2> presenterStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public MivaFenPresenterFactory(
      Provider<MivaFenInteractor> interactorProvider,
      Provider<MivaFenView2> presenterStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterStateProvider = presenterStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public MivaFenRibInteractor get() {
    // The interactor is resolved first. The injection order below, presenter, then analytics, then
    // remote config, matches MivaFenComponent.injectMivaFenRibInteractor.
    MivaFenRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterStateProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static MivaFenPresenterFactory create(
      Provider<MivaFenInteractor> interactorProvider,
      Provider<MivaFenView2> presenterStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new MivaFenPresenterFactory(interactorProvider, presenterStateProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Builds without members injection; the result has no presenter, analytics or remote config
   * until something injects them.
   */
  public static MivaFenRibInteractor newInstance(
      MivaFenInteractor interactor) {
    return new MivaFenRibInteractor(interactor);
  }
}
