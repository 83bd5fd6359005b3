/*
 * Builds CalviVikInteractorHolder objects: each get wraps the shared CalviVikInteractor in a new
 * holder, then sets its presenter, analytics tracker and remote config repo through the injector
 * helpers. The factory keeps no instance itself. DaggerCalviVikComponent wraps it in DoubleCheck
 * so that each component gets one holder.
 */
package calvivik;

import rib.PresenterInjector;
import calvivik.CalviVikPresenter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikInteractor;

public final class CalviVikInteractorFactory implements Factory<CalviVikInteractorHolder> {
  private final Provider<CalviVikInteractor> sharedInteractorProvider;

  private final Provider<CalviVikPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public CalviVikInteractorFactory(
      Provider<CalviVikInteractor> sharedInteractorProvider,
      Provider<CalviVikPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.sharedInteractorProvider = sharedInteractorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static CalviVikInteractorFactory create(
      Provider<CalviVikInteractor> sharedInteractorProvider,
      Provider<CalviVikPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CalviVikInteractorFactory(sharedInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only runs the constructor, so a holder made here has no presenter, analytics or remote config
   * until it goes through member injection, such as the component's inject method.
   */
  public static CalviVikInteractorHolder newInstance(
      CalviVikInteractor sharedInteractor) {
    return new CalviVikInteractorHolder(sharedInteractor);
  }

  @Override
  public CalviVikInteractorHolder get() {
    // The holder has to exist before its members can be injected, so construction comes first, and
    // the shared interactor is read once per get.
    CalviVikInteractorHolder instance = newInstance(sharedInteractorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
