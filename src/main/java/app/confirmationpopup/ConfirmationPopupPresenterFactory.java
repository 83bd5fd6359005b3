/*
 * Builds a ConfirmationPopupRibInteractor around a ConfirmationPopupInteractor, then fills three
 * injected members: the presenter holder, the analytics tracker and the remote-config repository.
 * Construction and injection are separate steps. newInstance only calls the constructor, while
 * get() also runs the three injectors, so code that calls newInstance directly gets an object with
 * those members unset. Every get() makes a new instance. Sharing comes only from the caching
 * provider the component wraps around this factory.
 */
package app.confirmationpopup;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import popup.ConfirmationPopupPresenterHolder;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.base.confirmation_popup.ConfirmationPopupInteractor;

public final class ConfirmationPopupPresenterFactory implements Factory<ConfirmationPopupRibInteractor> {
  private final Provider<ConfirmationPopupInteractor> interactorProvider;

  private final Provider<ConfirmationPopupPresenterHolder> presenterHolderProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public ConfirmationPopupPresenterFactory(
      Provider<ConfirmationPopupInteractor> interactorProvider,
      Provider<ConfirmationPopupPresenterHolder> presenterHolderProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterHolderProvider = presenterHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static ConfirmationPopupPresenterFactory create(
      Provider<ConfirmationPopupInteractor> interactorProvider,
      Provider<ConfirmationPopupPresenterHolder> presenterHolderProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new ConfirmationPopupPresenterFactory(interactorProvider, presenterHolderProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * This runs only the constructor, so the presenter, analytics and remote config are still unset
   * on the returned object.
   */
  public static ConfirmationPopupRibInteractor newInstance(ConfirmationPopupInteractor interactor) {
    return new ConfirmationPopupRibInteractor(interactor);
  }

  @Override
  public ConfirmationPopupRibInteractor get() {
    ConfirmationPopupRibInteractor instance = newInstance(interactorProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on the presenter
    // holder, analytics or remote config being present.
    PresenterInjector.injectPresenter(instance, presenterHolderProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
