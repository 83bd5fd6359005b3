/*
 * Builds the ConfirmDetailsInteractor by wrapping a shared WelreRelInteractor, then sets the
 * presenter, analytics tracker and remote config repo on it through the injector helpers. The four
 * providers are stored at construction and all resolved on every get(). Each call returns a new
 * wrapper unless the caller memoizes this factory.
 */
package confirmdetails;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import welrerel.WelreRelView;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor;
import rib.PresenterInjector;

public final class WelreRelInteractorFactory implements Factory<ConfirmDetailsInteractor> {
  private final Provider<WelreRelInteractor> interactorProvider;

  /**
   * Typed as welrerel.WelreRelView, the presenter type the shared interactor also takes, not the
   * view type the router uses.
   */
  private final Provider<WelreRelView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WelreRelInteractorFactory(
      Provider<WelreRelInteractor> interactorProvider,
      Provider<WelreRelView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ConfirmDetailsInteractor get() {
    // The wrapper is created first because the three member injections after it need an instance
    // to set.
    ConfirmDetailsInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static WelreRelInteractorFactory create(
      Provider<WelreRelInteractor> interactorProvider,
      Provider<WelreRelView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WelreRelInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the wrapper; presenter, analytics and remote config stay unset unless they are
   * injected afterward.
   */
  public static ConfirmDetailsInteractor newInstance(
      WelreRelInteractor interactor) {
    return new ConfirmDetailsInteractor(interactor);
  }
}
