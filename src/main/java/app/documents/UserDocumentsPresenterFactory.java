/*
 * Creates the interactor wrapper and then sets its presenter, analytics and remote-config members
 * from three more providers. get builds a new wrapper on every call. newInstance only constructs
 * the wrapper and leaves setting the members to the caller.
 */
package app.documents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.userdocument.list.UserDocumentsEvents;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsInteractor;
import rib.PresenterInjector;

public final class UserDocumentsPresenterFactory implements Factory<UserDocumentsInteractorWrapper> {
  private final Provider<UserDocumentsInteractor> interactorProvider;

  private final Provider<UserDocumentsEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public UserDocumentsPresenterFactory(Provider<UserDocumentsInteractor> interactorProvider,
      Provider<UserDocumentsEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public UserDocumentsInteractorWrapper get() {
    // Construction comes first because the injectors need an instance. The interactor is resolved
    // before any of the member providers is asked.
    UserDocumentsInteractorWrapper instance = newInstance(interactorProvider.get());
    // In the user-documents component this yields the list view, which is bound there as
    // UserDocumentsEvents.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static UserDocumentsPresenterFactory create(
      Provider<UserDocumentsInteractor> interactorProvider,
      Provider<UserDocumentsEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new UserDocumentsPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Performs none of the three injections. A wrapper created here has those members only after
   * get's steps or the component's inject have run.
   */
  public static UserDocumentsInteractorWrapper newInstance(UserDocumentsInteractor interactor) {
    return new UserDocumentsInteractorWrapper(interactor);
  }
}
