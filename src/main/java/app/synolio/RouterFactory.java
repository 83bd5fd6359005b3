/*
 * Produces the SynoLio router from the component, the card view container and the
 * SynoLioRibInteractor through SynoLioModule's router method. get() reads all three providers on
 * every call. Repeat calls return the same router only when the caller caches, as SynoLioComponent
 * does with DoubleCheck.
 */
package app.synolio;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} implementation for {@link SynoLioRouter} creation.
 */
@SuppressWarnings("all")
public final class RouterFactory implements Factory<SynoLioRouter> {
  private final Provider<SynoLioBuilder.SynoLioComponent> componentProvider;

  private final Provider<ComposeCardViewContainer> viewProvider;

  /**
   * Despite its name, this provider supplies the SynoLioRibInteractor made by PresenterFactory,
   * not the SynoLioContract presenter.
   */
  private final Provider<SynoLioRibInteractor> presenterProvider;

  public RouterFactory(Provider<SynoLioBuilder.SynoLioComponent> componentProvider,
      Provider<ComposeCardViewContainer> viewProvider,
      Provider<SynoLioRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(Provider<SynoLioBuilder.SynoLioComponent> componentProvider,
      Provider<ComposeCardViewContainer> viewProvider,
      Provider<SynoLioRibInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static SynoLioRouter router(
      SynoLioBuilder.SynoLioComponent component, ComposeCardViewContainer view,
      SynoLioRibInteractor presenter) {
    // Throws NullPointerException if SynoLioModule.router returns null.
    return Preconditions.checkNotNullFromProvides(SynoLioModule.router(component, view, presenter));
  }

  @Override
  public SynoLioRouter get() {
    // In SynoLioComponent, the component provider returns the owning Impl, which lets the router
    // reach back into the component that built it.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
