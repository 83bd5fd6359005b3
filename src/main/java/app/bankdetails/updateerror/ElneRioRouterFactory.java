/*
 * Supplies the rib's router. It passes the component, view and rib interactor to the module's
 * router method and rejects a null result.
 */
package app.bankdetails.updateerror;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() returns a new router from WelroRoErrorModule. The component caches it so
 * router() yields one instance.
 */
public final class ElneRioRouterFactory implements Factory<WelroRoErrorRouter> {
  private final Provider<WelroRoErrorBuilder.Component> componentProvider;

  private final Provider<WelroRoErrorView> viewProvider;
  private final Provider<WelroRoErrorRibInteractor> ribInteractorProvider;

  public ElneRioRouterFactory(Provider<WelroRoErrorBuilder.Component> componentProvider, Provider<WelroRoErrorView> viewProvider, Provider<WelroRoErrorRibInteractor> ribInteractorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static ElneRioRouterFactory create(Provider<WelroRoErrorBuilder.Component> componentProvider, Provider<WelroRoErrorView> viewProvider, Provider<WelroRoErrorRibInteractor> ribInteractorProvider) {
    return new ElneRioRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * router.
   */
  public static WelroRoErrorRouter router(WelroRoErrorBuilder.Component component, WelroRoErrorView welroRoErrorView, WelroRoErrorRibInteractor welroRoErrorRibInteractor) {
    return Preconditions.checkNotNullFromProvides(WelroRoErrorModule.router(component, welroRoErrorView, welroRoErrorRibInteractor));
  }

  @Override
  public WelroRoErrorRouter get() {
    // Asking for the rib interactor here makes the shared interactor get built or reused first.
    // Building a router through this factory therefore always brings both into existence before
    // the router.
    return router(this.componentProvider.get(), this.viewProvider.get(), this.ribInteractorProvider.get());
  }
}
