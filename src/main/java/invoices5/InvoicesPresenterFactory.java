/*
 * Builds an InvoicesInteractorNode around an interactor, then fills in presenter, analytics and
 * remote config through the injector helpers. Each get() makes a new node from fresh provider
 * reads, and any caching is left to the caller.
 */
package invoices5;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor;

import analytics14.AnalyticsTracker;

import invoices4.InvoicesView;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvoicesPresenterFactory implements Factory<InvoicesInteractorNode> {
  private final Provider<InvoicesInteractor> interactorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  /**
   * Supplies the bridge cast to InvoicesView when wired by InvoicesComponent.
   */
  private final Provider<InvoicesView> presenterProvider;

  public InvoicesPresenterFactory(Provider<InvoicesInteractor> interactorProvider,
      Provider<InvoicesView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoicesInteractorNode get() {
    // The node is constructed first because its members can only be set on an existing object. The
    // three injections then run in the same order as the component's inject method.
    InvoicesInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InvoicesPresenterFactory create(Provider<InvoicesInteractor> interactorProvider,
      Provider<InvoicesView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InvoicesPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Takes only the interactor. A node made here lacks presenter, analytics and remote config until
   * they are injected, as get() does.
   */
  public static InvoicesInteractorNode newInstance(InvoicesInteractor interactor) {
    return new InvoicesInteractorNode(interactor);
  }
}
