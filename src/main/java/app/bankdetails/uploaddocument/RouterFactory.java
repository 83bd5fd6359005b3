/*
 * Produces a GalroRenRouter by reading the component, the view and the GalroRenScope from its
 * providers and passing them to GalroRenModule.router.
 */
package app.bankdetails.uploaddocument;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument.GalroRenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Router factory. The provider named presenterProvider supplies the GalroRenScope, not
 * the view.
 */
public final class RouterFactory implements Factory<GalroRenRouter> {
  /**
   * In GalroRenComponent this supplies the ComponentImpl itself.
   */
  private final Provider<GalroRenBuilder.Component> componentProvider;

  private final Provider<GalroRenView> viewProvider;

  private final Provider<GalroRenScope> presenterProvider;

  public RouterFactory(
      Provider<GalroRenBuilder.Component> componentProvider,
      Provider<GalroRenView> viewProvider,
      Provider<GalroRenScope> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static creator. Nothing is read from the providers until get().
   */
  public static RouterFactory create(
      Provider<GalroRenBuilder.Component> componentProvider,
      Provider<GalroRenView> viewProvider,
      Provider<GalroRenScope> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * Throws NullPointerException if GalroRenModule.router returns null.
   */
  public static GalroRenRouter router(GalroRenBuilder.Component component,
      GalroRenView view, GalroRenScope presenter) {
    return Preconditions.checkNotNullFromProvides(GalroRenModule.router(component, view, presenter));
  }

  @Override
  public GalroRenRouter get() {
    // Arguments are read in the order component, view, scope. In GalroRenComponent, fetching the
    // scope is what builds the interactor and scope on the first router request.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
