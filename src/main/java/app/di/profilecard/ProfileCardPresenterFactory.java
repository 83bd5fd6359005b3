/*
 * Creates a ProfileCardPresenter from an interactor, then sets its output, analytics tracker and
 * remote config repository from three more providers. This is the same member setup that the
 * component's injectMembers performs on an existing presenter.
 */
package app.di.profilecard;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor;
import profilecard2.ProfileCardOutput;

public final class ProfileCardPresenterFactory implements Factory<ProfileCardPresenter> {
  private final Provider<ProfileCardInteractor> interactorProvider;

  /**
   * Supplies the ProfileCardOutput handed to PresenterInjector, and in the profile card component
   * this is the view.
   */
  private final Provider<ProfileCardOutput> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public ProfileCardPresenterFactory(Provider<ProfileCardInteractor> interactorProvider,
      Provider<ProfileCardOutput> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static ProfileCardPresenterFactory create(
      Provider<ProfileCardInteractor> interactorProvider,
      Provider<ProfileCardOutput> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new ProfileCardPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Only runs the constructor, so the returned presenter has none of the injected members set.
   */
  public static ProfileCardPresenter newInstance(ProfileCardInteractor interactor) {
    return new ProfileCardPresenter(interactor);
  }

  @Override
  public ProfileCardPresenter get() {
    // Construction comes first because the three injections below need an existing instance; each
    // get() resolves all four providers again and yields a new presenter.
    ProfileCardPresenter instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
