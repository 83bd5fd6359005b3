/*
 * Builds a CancellationReasonInteractor from four providers. The shared interactor is passed to
 * its constructor, and then the presenter, analytics tracker and remote config repository are set
 * on the new object. Each get() makes a new instance and reads every provider again.
 * DaggerElnoTorComponent wraps this factory in DoubleCheck, so only one instance is made per
 * component.
 */
package cancellationreason;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import cancellationreason3.ElnoTorView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;

public final class ElnoTorInteractorFactory implements Factory<CancellationReasonInteractor> {
  private final Provider<ElnoTorInteractor> interactorProvider;

  private final Provider<ElnoTorView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ElnoTorInteractorFactory(
      Provider<ElnoTorInteractor> interactorProvider,
      Provider<ElnoTorView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ElnoTorInteractorFactory create(
      Provider<ElnoTorInteractor> interactorProvider,
      Provider<ElnoTorView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ElnoTorInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs; the returned object has no presenter, analytics or remote config until the
   * member injections in get() run.
   */
  public static CancellationReasonInteractor newInstance(
      ElnoTorInteractor listener) {
    return new CancellationReasonInteractor(listener);
  }

  @Override
  public CancellationReasonInteractor get() {
    CancellationReasonInteractor instance = newInstance(interactorProvider.get());
    // These values are set on the existing object rather than passed to the constructor, so they
    // must come after construction.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
