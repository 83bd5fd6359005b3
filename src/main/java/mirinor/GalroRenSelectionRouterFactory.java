/*
 * Produces the GalroRenSelectionRouter by passing the component, the view and the
 * GalroRenSelectionInteractorHolder to GalroRenSelectionModule2.router. The providers are resolved
 * on each get(). Caching comes from the DoubleCheck that the component puts around this factory.
 */
package mirinor;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class GalroRenSelectionRouterFactory implements Factory<GalroRenSelectionRouter> {
  /**
   * In DaggerGalroRenSelectionComponent this returns the component itself, so the router gets the
   * graph that created it.
   */
  private final Provider<GalroRenSelectionBuilder.Component> component;

  private final Provider<GalroRenSelectionView> view;

  /**
   * Although named presenter, this holds the GalroRenSelectionInteractorHolder built by
   * GalroRenSelectionPresenterFactory.
   */
  private final Provider<GalroRenSelectionInteractorHolder> presenter;

  public GalroRenSelectionRouterFactory(
      Provider<GalroRenSelectionBuilder.Component> component,
      Provider<GalroRenSelectionView> view,
      Provider<GalroRenSelectionInteractorHolder> presenter) {
    this.component = component;
    this.view = view;
    this.presenter = presenter;
  }

  public static GalroRenSelectionRouterFactory create(
      Provider<GalroRenSelectionBuilder.Component> component,
      Provider<GalroRenSelectionView> view,
      Provider<GalroRenSelectionInteractorHolder> presenter) {
    return new GalroRenSelectionRouterFactory(component, view, presenter);
  }

  /**
   * Takes values that are already resolved; get() passes them straight from its three providers.
   */
  public static GalroRenSelectionRouter router(
      GalroRenSelectionBuilder.Component component,
      GalroRenSelectionView view,
      GalroRenSelectionInteractorHolder presenter) {
    // Throws NullPointerException if GalroRenSelectionModule2.router returns null.
    return Preconditions.checkNotNullFromProvides(
        GalroRenSelectionModule2.router(component, view, presenter));
  }

  @Override
  public GalroRenSelectionRouter get() {
    // Resolving presenter builds the holder, and with it the interactor, when they are not yet
    // cached.
    return router(component.get(), view.get(), presenter.get());
  }
}
