/*
 * Produces the card interactor by resolving four providers and passing their values to
 * LorviRexCardModule. LorviRexCardComponent builds this factory through the static create(). The
 * static provide method lets the module be called with plain values and adds a null check on the
 * result.
 */
package app.lorvirex;

import lorvirex.LorviRexCardDependency;
import lorvirex.LorviRexRepository;
import lanmerio.LorviRexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor;

import javax.inject.Provider;

/**
 * Obtains the card interactor from LorviRexCardModule, passing the parent component,
 * presenter, dependency and repository.
 */
public final class LorviRexCardInteractorModuleFactory implements Factory<LorviRexCardInteractor> {
  /**
   * The four providers are stored as given, with no null check. get() reads them left to right in
   * the module's argument order: parent, presenter, dependency, repository.
   */
  private final Provider<LorviRexCardBuilder.ParentComponent> parentComponentProvider;

  private final Provider<LorviRexModel> presenterProvider;

  private final Provider<LorviRexCardDependency> dependencyProvider;

  /**
   * Despite its name, this field supplies the LorviRexRepository.
   */
  private final Provider<LorviRexRepository> presenterStateProvider;

  public LorviRexCardInteractorModuleFactory(
      Provider<LorviRexCardBuilder.ParentComponent> parentComponentProvider,
      Provider<LorviRexModel> presenterProvider,
      Provider<LorviRexCardDependency> dependencyProvider,
      Provider<LorviRexRepository> presenterStateProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.presenterStateProvider = presenterStateProvider;
  }

  @Override
  public LorviRexCardInteractor get() {
    // All four providers are resolved on every call. Any caching is the caller's job, and
    // LorviRexCardComponent does it.
    return provideLorviRexCardInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get(), presenterStateProvider.get());
  }

  public static LorviRexCardInteractorModuleFactory create(
      Provider<LorviRexCardBuilder.ParentComponent> parentComponentProvider,
      Provider<LorviRexModel> presenterProvider,
      Provider<LorviRexCardDependency> dependencyProvider,
      Provider<LorviRexRepository> presenterStateProvider) {
    return new LorviRexCardInteractorModuleFactory(parentComponentProvider, presenterProvider, dependencyProvider, presenterStateProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * callers never receive a null interactor. None of the arguments is checked before the call.
   */
  public static LorviRexCardInteractor provideLorviRexCardInteractorMP(
      LorviRexCardBuilder.ParentComponent parentComponent, LorviRexModel presenter,
      LorviRexCardDependency dependency, LorviRexRepository presenterState) {
    return Preconditions.checkNotNullFromProvides(LorviRexCardModule.provideLorviRexCardInteractorMP(parentComponent, presenter, dependency, presenterState));
  }
}
