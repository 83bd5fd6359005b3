/*
 * The DraneVan component uses this class as the source of its node provider. Every get()
 * constructs a new node with new, so there is a single node only because the component wraps this
 * factory in DoubleCheck. The interactor passed in comes from that component's cached interactor
 * provider.
 */
package app.dranevan;

import belrorel.DraneVanView;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanInteractor;

/**
 * Builds an DraneVanInteractorNode around the interactor, then sets its
 * presenter, analytics and remote config before returning it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraneVanViewFactory implements Factory<DraneVanInteractorNode> {
  private final Provider<DraneVanInteractor> interactorProvider;

  private final Provider<DraneVanView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public DraneVanViewFactory(
      Provider<DraneVanInteractor> interactorProvider,
      Provider<DraneVanView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public DraneVanInteractorNode get() {
    // Constructs the node before injecting members into it. Each provider is read once per call,
    // in the order interactor, presenter, analytics, remote config.
    DraneVanInteractorNode instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseInteractorMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  // Stores the four providers without calling them.
  public static DraneVanViewFactory create(
      Provider<DraneVanInteractor> interactorProvider,
      Provider<DraneVanView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new DraneVanViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Only constructs the node; presenter, analytics and remote config stay unset unless the caller
  // injects them.
  public static DraneVanInteractorNode newInstance(
      DraneVanInteractor interactor) {
    return new DraneVanInteractorNode(interactor);
  }
}
