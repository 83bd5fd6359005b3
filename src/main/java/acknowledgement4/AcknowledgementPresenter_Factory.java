/*
 * Creates an AcknowledgementRibInteractor from the AcknowledgementInteractor, then fills its
 * presenter, analytics and remote-config members from three more providers. get() does both steps.
 * The static newInstance only runs the constructor, so an instance made through it still needs
 * member injection, such as the component's inject method performs.
 */
package acknowledgement4;

import analytics3.RemoteConfigRepo;

import acknowledgement3.AcknowledgementView2;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor;

import rib.PresenterInjector;

public final class AcknowledgementPresenter_Factory implements Factory<AcknowledgementRibInteractor> {
  private final Provider<AcknowledgementInteractor> interactorProvider;

  private final Provider<AcknowledgementView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public AcknowledgementPresenter_Factory(Provider<AcknowledgementInteractor> interactorProvider,
      Provider<AcknowledgementView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public AcknowledgementRibInteractor get() {
    // The constructor runs first and the members are set after it, because the injectors need an
    // existing instance and the interactor is the only constructor argument.
    AcknowledgementRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static AcknowledgementPresenter_Factory create(
      Provider<AcknowledgementInteractor> interactorProvider,
      Provider<AcknowledgementView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new AcknowledgementPresenter_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Does not set the presenter, analytics or remote config; only the constructor runs.
   */
  public static AcknowledgementRibInteractor newInstance(AcknowledgementInteractor interactor) {
    return new AcknowledgementRibInteractor(interactor);
  }
}
