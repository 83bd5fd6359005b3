/*
 * Builds an IxdaTiaRouter2 by calling IxdaTiaModule.router with the subcomponent, the view, the
 * binding and the rib interactor. get() resolves the four providers in that order and passes them
 * to the static router wrapper. The wrapper rejects a null module result with a
 * NullPointerException.
 */
package ixdatia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.IxdaTiaView;
import app.binding.IxdaTiaBinding;

/**
 * Builds the IxdaTiaRouter2 through IxdaTiaModule.router and caches nothing
 * between calls.
 */
public final class RouterProvider implements Factory<IxdaTiaRouter2> {
  /**
   * The names do not match the types. routerListener holds the IxdaTiaSubcomponent and
   * parentComponent holds the IxdaTiaBinding.
   */
  private final Provider<IxdaTiaBuilder.IxdaTiaSubcomponent> routerListener;

  private final Provider<IxdaTiaView> view;

  private final Provider<IxdaTiaBinding> parentComponent;

  private final Provider<IxdaTiaRibInteractor> interactor;

  public RouterProvider(
      Provider<IxdaTiaBuilder.IxdaTiaSubcomponent> routerListener,
      Provider<IxdaTiaView> view,
      Provider<IxdaTiaBinding> parentComponent,
      Provider<IxdaTiaRibInteractor> interactor) {
    this.routerListener = routerListener;
    this.view = view;
    this.parentComponent = parentComponent;
    this.interactor = interactor;
  }

  public static RouterProvider create(
      Provider<IxdaTiaBuilder.IxdaTiaSubcomponent> routerListener,
      Provider<IxdaTiaView> view,
      Provider<IxdaTiaBinding> parentComponent,
      Provider<IxdaTiaRibInteractor> interactor) {
    return new RouterProvider(routerListener, view, parentComponent, interactor);
  }

  public static IxdaTiaRouter2 router(
      IxdaTiaBuilder.IxdaTiaSubcomponent routerListener, IxdaTiaView view,
      IxdaTiaBinding parentComponent, IxdaTiaRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(IxdaTiaModule.router(routerListener, view, parentComponent, interactor));
  }

  @Override
  public IxdaTiaRouter2 get() {
    // Every call asks the interactor provider for an IxdaTiaRibInteractor. Whether the router
    // shares that interactor with other code depends on how that provider is scoped, not on this
    // class.
    return router(routerListener.get(), view.get(), parentComponent.get(), interactor.get());
  }
}
