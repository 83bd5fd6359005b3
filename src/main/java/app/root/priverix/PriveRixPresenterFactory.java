/*
 * Builds the presenter for this package. The constructor takes the interactor, and after
 * construction three members are filled in: the presenter dependency, the analytics tracker and
 * the remote config repo. These are the same members that the component's inject method fills for
 * presenters created elsewhere.
 */
package app.root.priverix;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.priverix.PriveRixInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

public final class PriveRixPresenterFactory implements Factory<PriveRixPresenter> {
  private final Provider<PriveRixInteractor> interactorProvider;

  private final Provider<app.priverix.PriveRixPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PriveRixPresenterFactory(Provider<PriveRixInteractor> interactorProvider, Provider<app.priverix.PriveRixPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PriveRixPresenter get() {
    // The interactor comes first because it is a constructor argument. The member injections that
    // follow need an instance that already exists.
    PriveRixPresenter instance = newInstance(interactorProvider.get());
    // In the component's wiring this is the bridge-backed dependency, so the presenter and the
    // interactor share the same bridge object.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PriveRixPresenterFactory create(Provider<PriveRixInteractor> interactorProvider, Provider<app.priverix.PriveRixPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PriveRixPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the presenter without injecting its members. Callers that use this method directly
   * must inject the three members themselves.
   */
  public static PriveRixPresenter newInstance(PriveRixInteractor interactor) {
    return new PriveRixPresenter(interactor);
  }
}
