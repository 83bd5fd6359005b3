/*
 * Creates a BankDetailsRibInteractor wrapping a BankDetailsInteractor, then injects a
 * BankDetailsView as presenter plus an analytics tracker and a remote config repo. Construction
 * and member injection happen in a single get call. Nothing is cached, so each call returns a
 * newly built and injected instance.
 */
package bankdetails2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import bankdetails.ui.BankDetailsView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsInteractor;

/**
 *     An instance of BankDetailsRibInteractor is created by this factory.
 */
public final class BankDetailsViewFactory implements Factory<BankDetailsRibInteractor> {
  private final Provider<BankDetailsInteractor> interactorProvider;

  /**
   * Supplies the BankDetailsView injected as the presenter; the component backs it with the
   * compose bridge.
   */
  private final Provider<BankDetailsView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public BankDetailsViewFactory(
      Provider<BankDetailsInteractor> interactorProvider,
      Provider<BankDetailsView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static BankDetailsViewFactory create(
      Provider<BankDetailsInteractor> interactorProvider,
      Provider<BankDetailsView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new BankDetailsViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the object without members; callers using this directly must inject the presenter,
   * analytics and remote config themselves, as the component's inject method does.
   */
  public static BankDetailsRibInteractor newInstance(BankDetailsInteractor presenter) {
    return new BankDetailsRibInteractor(presenter);
  }

  @Override
  public BankDetailsRibInteractor get() {
    // The interactor is read first because it is the constructor argument, and the injected
    // members can only be set on the built instance.
    BankDetailsRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
