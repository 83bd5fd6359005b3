/*
 * Builds a new AuditSuccessInteractor on each get(): it takes the TwoWPribeTecSuccessInteractor,
 * wraps it, and then injects the presenter, analytics tracker and remote config. It holds no
 * cache, so TwoWPribeTecSuccessComponent wraps it in a DoubleCheck to keep one instance per
 * component.
 */
package lantarex;

import analytics14.AnalyticsTracker;
import merchandise.audit.success.AuditSuccessActions;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessInteractor;

import javax.inject.Provider;

public final class TwoWPribeTecSuccessInteractorFactory implements Factory<AuditSuccessInteractor> {
  private final Provider<TwoWPribeTecSuccessInteractor> interactorProvider;

  private final Provider<AuditSuccessActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TwoWPribeTecSuccessInteractorFactory(
      Provider<TwoWPribeTecSuccessInteractor> interactorProvider,
      Provider<AuditSuccessActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public AuditSuccessInteractor get() {
    // The instance must exist before the three member injections; each provider is resolved once,
    // in the order shown.
    AuditSuccessInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static TwoWPribeTecSuccessInteractorFactory create(
      Provider<TwoWPribeTecSuccessInteractor> interactorProvider,
      Provider<AuditSuccessActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TwoWPribeTecSuccessInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Sets only the wrapped interactor. Presenter, analytics and remote config stay unset unless
   * injected afterwards, as get() and the component's inject() do.
   */
  public static AuditSuccessInteractor newInstance(
      TwoWPribeTecSuccessInteractor interactor) {
    return new AuditSuccessInteractor(interactor);
  }
}
