/*
 * Builds the AuditStartRibInteractor in two stages. The constructor receives the
 * TwoWPribeTecStartInteractor, and then the presenter, the analytics tracker and the remote config
 * repo are set through the injector helpers, in that order, within one get. ZalriRoComponent gives
 * this factory the same memoized interactor provider that backs its interactorMP method, so the
 * rib interactor and the component share one interactor.
 */
package app.calsatro;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import auditstart.AuditStartActions;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor;

import rib.PresenterInjector;

public final class PresenterFactory implements Factory<AuditStartRibInteractor> {
  private final Provider<TwoWPribeTecStartInteractor> interactorProvider;

  private final Provider<AuditStartActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(
      Provider<TwoWPribeTecStartInteractor> interactorProvider,
      Provider<AuditStartActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(
      Provider<TwoWPribeTecStartInteractor> interactorProvider,
      Provider<AuditStartActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Performs constructor injection only. An instance made here has no presenter, analytics or
   * remote config until they are injected, either as get does below or through ZalriRoComponent's
   * inject method.
   */
  public static AuditStartRibInteractor newInstance(TwoWPribeTecStartInteractor interactor) {
    return new AuditStartRibInteractor(interactor);
  }

  /**
   * Builds a new instance on every call. Sharing comes only from a DoubleCheck wrapper, as in
   * ZalriRoComponent.
   */
  @Override
  public AuditStartRibInteractor get() {
    AuditStartRibInteractor instance = newInstance(interactorProvider.get());
    // These members are set after the constructor returns, so the AuditStartRibInteractor
    // constructor cannot rely on any of them.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
