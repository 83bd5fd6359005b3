/*
 * Creates an OnboardingContainerInteractorNode around the interactor, then injects the presenter,
 * the analytics tracker and the remote config repo into it. Each get() makes a new node and reads
 * every provider once. OnboardingContainerComponent wraps this factory in DoubleCheck, so one node
 * exists per component. The presenter here is typed InvoiceListViewModelSource, and in that
 * component its provider hands out the view.
 */
package app.cache3;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor;

import rib.PresenterInjector;

import app.invoice.viewmodel2.InvoiceListViewModelSource;

import analytics14.AnalyticsTracker;

/** 
 * @see OnboardingContainerBuilder
 */
public final class PresenterFactory implements Factory<OnboardingContainerInteractorNode> {
  private final Provider<OnboardingContainerInteractor> interactorProvider;

  private final Provider<InvoiceListViewModelSource> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<OnboardingContainerInteractor> interactorProvider,
      Provider<InvoiceListViewModelSource> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(
      Provider<OnboardingContainerInteractor> interactorProvider,
      Provider<InvoiceListViewModelSource> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Builds the node with only its interactor; the three injected members stay unset until get() or
   * the component's inject() fills them.
   */
  public static OnboardingContainerInteractorNode newInstance(
      OnboardingContainerInteractor interactor) {
    return new OnboardingContainerInteractorNode(interactor);
  }

  @Override
  public OnboardingContainerInteractorNode get() {
    // The interactor comes first because the constructor needs it. The injection order of
    // presenter, analytics and remote config matches the component's injectMembers().
    OnboardingContainerInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
