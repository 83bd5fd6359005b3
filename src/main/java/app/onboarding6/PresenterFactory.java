package app.onboarding6;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.ownerdetails.OwnerDetailsEvents;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.OwnerDetailsInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ownerdetailsinteractor.OwnerDetailsInteractorMP;
import rib.PresenterInjector;

/**
 * Builds the RIB interactor around the shared one and injects its presenter, analytics and remote
 * config.
 */
public final class PresenterFactory implements Factory<OwnerDetailsInteractor> {
  private final Provider<OwnerDetailsInteractorMP> interactorProvider;

  private final Provider<OwnerDetailsEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PresenterFactory(Provider<OwnerDetailsInteractorMP> interactorProvider,
      Provider<OwnerDetailsEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PresenterFactory create(Provider<OwnerDetailsInteractorMP> interactorProvider,
      Provider<OwnerDetailsEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  public static OwnerDetailsInteractor newInstance(OwnerDetailsInteractorMP interactor) {
    return new OwnerDetailsInteractor(interactor);
  }

  @Override
  public OwnerDetailsInteractor get() {
    OwnerDetailsInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
