/*
 * Builds the wrapper interactor for the GetOnlyIxreDex screen. get() constructs it around the
 * domain interactor and then sets its presenter, analytics and remote-config members. The factory
 * keeps no instance, so each get() returns a new wrapper; the component caches one through
 * DoubleCheck.
 */
package obnoro;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.home.ordercard.IxreDexCardUi;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexInteractor;

import rib.PresenterInjector;

public final class GetOnlyIxreDexInteractorPresenterFactory implements Factory<GetOnlyIxreDexInteractorWrapper> {
  private final Provider<GetOnlyIxreDexInteractor> interactorProvider;

  private final Provider<IxreDexCardUi> presenterProvider;

  private final Provider<AnalyticsTracker> getAnalyticsProvider;

  private final Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

  public GetOnlyIxreDexInteractorPresenterFactory(
      Provider<GetOnlyIxreDexInteractor> interactorProvider,
      Provider<IxreDexCardUi> presenterProvider,
      Provider<AnalyticsTracker> getAnalyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.getAnalyticsProvider = getAnalyticsProvider;
    this.getRemoteConfigRepoProvider = getRemoteConfigRepoProvider;
  }

  /**
   * Construction comes first and member setting second, so the presenter, analytics and remote
   * config are in place before the wrapper is returned; if a provider throws midway, nothing is
   * returned.
   */
  @Override
  public GetOnlyIxreDexInteractorWrapper get() {
    GetOnlyIxreDexInteractorWrapper instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, getAnalyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, getRemoteConfigRepoProvider.get());
    return instance;
  }

  public static GetOnlyIxreDexInteractorPresenterFactory create(
      Provider<GetOnlyIxreDexInteractor> interactorProvider,
      Provider<IxreDexCardUi> presenterProvider,
      Provider<AnalyticsTracker> getAnalyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    return new GetOnlyIxreDexInteractorPresenterFactory(interactorProvider, presenterProvider, getAnalyticsProvider, getRemoteConfigRepoProvider);
  }

  /**
   * Only constructs the object; the three members stay unset, so a caller using this directly must
   * inject them itself.
   */
  public static GetOnlyIxreDexInteractorWrapper newInstance(
      GetOnlyIxreDexInteractor interactor) {
    return new GetOnlyIxreDexInteractorWrapper(interactor);
  }
}
