/*
 * Creates the footer interactor by passing the parent component, params, go-online status
 * repository, listener and swipe-button permission action to
 * HomeFooterBuilder.HomeFooterModule.interactorMP. get reads one value from each of the five
 * providers and builds a new interactor per call. ComponentImpl wraps this factory in DoubleCheck
 * so the interactor is built once per component. interactorMP can also be called directly with
 * ready values.
 */
package home.footer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import in.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterInteractor;
import in.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams;

import app.homefooter.HomeFooterListener;

import app.home.goonline.GoOnlineStatusRepository;

import permissions.PermissionRequestAction;

public final class HomeFooterInteractorFactory implements Factory<HomeFooterInteractor> {
  /**
   * The whole parent component, not one of its values, is handed to the module.
   */
  private final Provider<HomeFooterBuilder.HomeFooterParentComponent> parentComponentProvider;

  private final Provider<HomeFooterParams> paramsProvider;

  private final Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider;

  private final Provider<HomeFooterListener> listenerProvider;

  private final Provider<PermissionRequestAction> canUseSwipeButtonProvider;

  public HomeFooterInteractorFactory(
      Provider<HomeFooterBuilder.HomeFooterParentComponent> parentComponentProvider,
      Provider<HomeFooterParams> paramsProvider,
      Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider,
      Provider<HomeFooterListener> listenerProvider,
      Provider<PermissionRequestAction> canUseSwipeButtonProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.goOnlineStatusRepoProvider = goOnlineStatusRepoProvider;
    this.listenerProvider = listenerProvider;
    this.canUseSwipeButtonProvider = canUseSwipeButtonProvider;
  }

  /**
   * Providers are read in constructor order; if one throws, the module method is never reached.
   */
  @Override
  public HomeFooterInteractor get() {
    return interactorMP(parentComponentProvider.get(), paramsProvider.get(), goOnlineStatusRepoProvider.get(), listenerProvider.get(), canUseSwipeButtonProvider.get());
  }

  /**
   * Returns a new factory each call; it keeps the providers, not their values, so nothing is
   * resolved until get.
   */
  public static HomeFooterInteractorFactory create(
      Provider<HomeFooterBuilder.HomeFooterParentComponent> parentComponentProvider,
      Provider<HomeFooterParams> paramsProvider,
      Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider,
      Provider<HomeFooterListener> listenerProvider,
      Provider<PermissionRequestAction> canUseSwipeButtonProvider) {
    return new HomeFooterInteractorFactory(parentComponentProvider, paramsProvider, goOnlineStatusRepoProvider, listenerProvider, canUseSwipeButtonProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null interactor.
   */
  public static HomeFooterInteractor interactorMP(
      HomeFooterBuilder.HomeFooterParentComponent parentComponent, HomeFooterParams params,
      GoOnlineStatusRepository goOnlineStatusRepository, HomeFooterListener listener,
      PermissionRequestAction canUseSwipeButton) {
    return Preconditions.checkNotNullFromProvides(HomeFooterBuilder.HomeFooterModule.interactorMP(parentComponent, params, goOnlineStatusRepository, listener, canUseSwipeButton));
  }
}
