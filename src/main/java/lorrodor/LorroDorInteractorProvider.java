/*
 * Turns LorroDorModule2.provideLorroDorInteractorMP into a Dagger factory: get reads the parent
 * component, presenter and shared dependency from their providers and passes them to the module.
 * It caches nothing, so the component wraps it in DoubleCheck to keep one interactor.
 */
package lorrodor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor;

import app.lorrodor.input.LorroDorDependency;

import app.brivarel.LorroDorActions;

@SuppressWarnings("unchecked")
public final class LorroDorInteractorProvider implements Factory<LorroDorInteractor> {
  private final Provider<LorroDorBuilder.ParentComponent> parentComponentProvider;

  private final Provider<LorroDorActions> presenterProvider;

  private final Provider<LorroDorDependency> sharedDependencyProvider;

  public LorroDorInteractorProvider(Provider<LorroDorBuilder.ParentComponent> parentComponentProvider,
      Provider<LorroDorActions> presenterProvider,
      Provider<LorroDorDependency> sharedDependencyProvider) {

    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static LorroDorInteractorProvider create(
      Provider<LorroDorBuilder.ParentComponent> parentComponentProvider,
      Provider<LorroDorActions> presenterProvider,
      Provider<LorroDorDependency> sharedDependencyProvider) {
    return new LorroDorInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * Static form for callers that already hold the three values; a null from the module throws
   * NullPointerException here.
   */
  public static LorroDorInteractor provideLorroDorInteractorMP(
      LorroDorBuilder.ParentComponent parentComponent, LorroDorActions presenter,
      LorroDorDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(LorroDorModule2.provideLorroDorInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public LorroDorInteractor get() {
    // Arguments are fetched left to right, so the parent provider is asked first; under the
    // component's wiring the presenter provider yields the compose bridge.
    return provideLorroDorInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
