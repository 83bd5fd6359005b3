/*
 * Creates a TerminalErrorInteractorHolder around the interactor, then injects its presenter,
 * analytics tracker and remote config repo. In TerminalErrorComponent the presenter provider
 * yields the view itself, and that component memoizes this factory, so the injections run once per
 * component. Outside that wrapping, each get() builds and injects a new holder.
 */
package terminalerror;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.terminalerror.TerminalErrorActions;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.terminalerror.TerminalErrorInteractor;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class TerminalErrorViewFactory implements Factory<TerminalErrorInteractorHolder> {
  private final Provider<TerminalErrorInteractor> interactorProvider;

  private final Provider<TerminalErrorActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TerminalErrorViewFactory(Provider<TerminalErrorInteractor> interactorProvider,
      Provider<TerminalErrorActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public TerminalErrorInteractorHolder get() {
    // Build first, then inject, since the injectors write into the existing holder, in the order
    // presenter, analytics, remote config.
    TerminalErrorInteractorHolder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static TerminalErrorViewFactory create(
      Provider<TerminalErrorInteractor> interactorProvider,
      Provider<TerminalErrorActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TerminalErrorViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Performs no injection, unlike get().
   */
  public static TerminalErrorInteractorHolder newInstance(TerminalErrorInteractor interactor) {
    return new TerminalErrorInteractorHolder(interactor);
  }
}
