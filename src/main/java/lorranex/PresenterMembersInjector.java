/*
 * Builds an IxdaTiaV2Presenter in two stages. The constructor receives only the interactor, and
 * the view, the analytics tracker and the remote config repository are then set as members. Each
 * get() repeats both stages on a new presenter. IxdaTiaComponent caches the result, so each
 * component has one presenter.
 */
package lorranex;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.IxdaTiaV2Interactor;

import rib.PresenterInjector;

import ixdatia.vm.IxdaTiaV2View;

public final class PresenterMembersInjector implements Factory<IxdaTiaV2Presenter> {
  private final Provider<IxdaTiaV2Interactor> interactorProvider;

  private final Provider<IxdaTiaV2View> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PresenterMembersInjector(
      Provider<IxdaTiaV2Interactor> interactorProvider,
      Provider<IxdaTiaV2View> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PresenterMembersInjector create(
      Provider<IxdaTiaV2Interactor> interactorProvider,
      Provider<IxdaTiaV2View> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PresenterMembersInjector(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Creates a presenter with no members set; a caller using it directly must inject the view,
   * analytics and remote config itself, as get() does.
   */
  public static IxdaTiaV2Presenter newInstance(IxdaTiaV2Interactor interactor) {
    return new IxdaTiaV2Presenter(interactor);
  }

  @Override
  public IxdaTiaV2Presenter get() {
    // The interactor is resolved before any member is injected, so if that fails no partly filled
    // presenter is returned.
    IxdaTiaV2Presenter instance = newInstance(interactorProvider.get());
    // Members are injected in the order view, analytics, remote config; IxdaTiaComponent's
    // injectPresenterMembers uses the same order for presenters it did not build.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
