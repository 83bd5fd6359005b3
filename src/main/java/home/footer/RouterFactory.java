/*
 * Builds the footer router by passing a HomeFooterComponent, the footer view, the screen view
 * group and the rib interactor to the module's router method, which must not return null.
 * ComponentImpl wraps this factory in DoubleCheck and passes the component itself as the first
 * provider, so one router exists per component.
 */
package home.footer;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer.HomeFooterView;

public final class RouterFactory implements Factory<HomeFooterRouter> {
  /**
   * In ComponentImpl this wraps the component that builds the router (its builderProvider), not a
   * HomeFooterParentComponent.
   */
  private final Provider<HomeFooterBuilder.HomeFooterComponent> parentComponentProvider;

  private final Provider<HomeFooterView> viewProvider;

  private final Provider<ViewGroup> screenViewGroupProvider;

  private final Provider<HomeFooterRibInteractor> interactorProvider;

  public RouterFactory(
      Provider<HomeFooterBuilder.HomeFooterComponent> parentComponentProvider,
      Provider<HomeFooterView> viewProvider, Provider<ViewGroup> screenViewGroupProvider,
      Provider<HomeFooterRibInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.screenViewGroupProvider = screenViewGroupProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reading interactorProvider here is what first builds the rib interactor, and through it the
   * footer interactor, when the router is requested.
   */
  @Override
  public HomeFooterRouter get() {
    return router(parentComponentProvider.get(), viewProvider.get(), screenViewGroupProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(
      Provider<HomeFooterBuilder.HomeFooterComponent> parentComponentProvider,
      Provider<HomeFooterView> viewProvider, Provider<ViewGroup> screenViewGroupProvider,
      Provider<HomeFooterRibInteractor> interactorProvider) {
    return new RouterFactory(parentComponentProvider, viewProvider, screenViewGroupProvider, interactorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns a null router.
   */
  public static HomeFooterRouter router(HomeFooterBuilder.HomeFooterComponent parentComponent,
      HomeFooterView view, ViewGroup screenViewGroup, HomeFooterRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(HomeFooterBuilder.HomeFooterModule.router(parentComponent, view, screenViewGroup, interactor));
  }
}
