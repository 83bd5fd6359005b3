/*
 * Produces a RaldeVoInteractor by passing the current values of four providers to
 * RaldeVoModule.provideInteractorMP. It caches nothing, so each get() builds a new interactor; one
 * instance per screen comes from the DoubleCheck wrapper RaldeVoComponent puts around this
 * factory.
 */
package raldevo;

import in.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor;

import payment.demo.RaldeVoParams;

import app.ui2.UiActions;

import app.raldevo.RaldeVoPresenter;

public final class RaldeVoInteractorFactory implements dagger.internal.Factory<RaldeVoInteractor> {
  private final dagger.internal.Provider<RaldeVoBuilder.RaldeVoParentComponent> parentComponentProvider;

  private final dagger.internal.Provider<RaldeVoParams> paramsProvider;

  private final dagger.internal.Provider<UiActions> uiUtilityProvider;

  private final dagger.internal.Provider<RaldeVoPresenter> presenterProvider;

  public RaldeVoInteractorFactory(
      dagger.internal.Provider<RaldeVoBuilder.RaldeVoParentComponent> parentComponentProvider,
      dagger.internal.Provider<RaldeVoParams> paramsProvider,
      dagger.internal.Provider<UiActions> uiUtilityProvider,
      dagger.internal.Provider<RaldeVoPresenter> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; providers are stored, not called, so nothing resolves until get().
   */
  public static RaldeVoInteractorFactory create(
      dagger.internal.Provider<RaldeVoBuilder.RaldeVoParentComponent> parentComponentProvider,
      dagger.internal.Provider<RaldeVoParams> paramsProvider,
      dagger.internal.Provider<UiActions> uiUtilityProvider,
      dagger.internal.Provider<RaldeVoPresenter> presenterProvider) {
    return new RaldeVoInteractorFactory(parentComponentProvider, paramsProvider, uiUtilityProvider, presenterProvider);
  }

  /**
   * Delegates to RaldeVoModule.provideInteractorMP and turns a null result into an exception.
   */
  public static RaldeVoInteractor provideInteractorMP(
      RaldeVoBuilder.RaldeVoParentComponent parentComponent, RaldeVoParams params,
      UiActions uiUtility, RaldeVoPresenter presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RaldeVoModule.provideInteractorMP(parentComponent, params, uiUtility, presenter));
  }

  @Override
  public RaldeVoInteractor get() {
    // Resolves parent, params, UiActions, presenter in that order; if one provider throws, the
    // later ones are not asked and the module method is not called.
    return provideInteractorMP(parentComponentProvider.get(), paramsProvider.get(), uiUtilityProvider.get(), presenterProvider.get());
  }
}
