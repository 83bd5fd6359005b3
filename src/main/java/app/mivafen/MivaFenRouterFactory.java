/*
 * Produces the MivaFenRouter from the MivaFen component, its view and the rib interactor through
 * MivaFenModule.router, and throws NullPointerException if that returns null. In MivaFenComponent
 * the component provider wraps the component itself, and this factory is scoped by DoubleCheck, so
 * the router is built only once there.
 */
package app.mivafen;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen.MivaFenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MivaFenRouterFactory implements Factory<MivaFenRouter> {
  private final Provider<MivaFenBuilder.MivaFenComponent> componentProvider;

  private final Provider<MivaFenView> viewProvider;

  /**
   * Supplies the MivaFenRibInteractor, which the module receives as the router's presenter
   * argument.
   */
  private final Provider<MivaFenRibInteractor> presenterProvider;

  public MivaFenRouterFactory(
      Provider<MivaFenBuilder.MivaFenComponent> componentProvider,
      Provider<MivaFenView> viewProvider,
      Provider<MivaFenRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MivaFenRouter get() {
    // Resolving the rib interactor here builds it, and the MivaFen interactor behind it, if the
    // component's scoped chain has not built them yet.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static MivaFenRouterFactory create(
      Provider<MivaFenBuilder.MivaFenComponent> componentProvider,
      Provider<MivaFenView> viewProvider,
      Provider<MivaFenRibInteractor> presenterProvider) {
    return new MivaFenRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static MivaFenRouter router(
      MivaFenBuilder.MivaFenComponent component,
      MivaFenView view, MivaFenRibInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(MivaFenModule.router(component, view, presenter));
  }
}
