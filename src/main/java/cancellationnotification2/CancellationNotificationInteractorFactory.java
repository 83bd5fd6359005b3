/*
 * Builds the screen-level CancellationNotificationInteractor for the dependency graph. get() takes
 * the shared CancellationNotificationBottomSheetInteractor from its provider and wraps it through
 * newInstance. It then sets the presenter, analytics tracker and remote config repo on the new
 * object through the injector helpers. The four providers are fixed at construction, and each
 * get() call resolves all four and returns a newly built instance, so any caching comes from
 * whoever wraps this factory.
 */
package cancellationnotification2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import cancellationnotification.CancellationNotificationBottomSheetView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetInteractor;
import rib.PresenterInjector;

public final class CancellationNotificationInteractorFactory implements Factory<CancellationNotificationInteractor> {
  private final Provider<CancellationNotificationBottomSheetInteractor> interactorProvider;

  private final Provider<CancellationNotificationBottomSheetView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public CancellationNotificationInteractorFactory(
      Provider<CancellationNotificationBottomSheetInteractor> interactorProvider,
      Provider<CancellationNotificationBottomSheetView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public CancellationNotificationInteractor get() {
    // Construction must come first: the three member injections below need an existing instance,
    // and only the wrapped shared interactor goes through the constructor.
    CancellationNotificationInteractor instance =
        newInstance(interactorProvider.get());
    // Presenter, analytics and remote config are set only after construction, so the
    // CancellationNotificationInteractor constructor cannot rely on them yet.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static CancellationNotificationInteractorFactory create(
      Provider<CancellationNotificationBottomSheetInteractor> interactorProvider,
      Provider<CancellationNotificationBottomSheetView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CancellationNotificationInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Static so a caller that already holds an interactor can build the wrapper without providers;
   * it does no member injection, so presenter, analytics and remote config stay unset.
   */
  public static CancellationNotificationInteractor newInstance(
      CancellationNotificationBottomSheetInteractor interactor) {
    return new CancellationNotificationInteractor(interactor);
  }
}
