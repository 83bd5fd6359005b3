/*
 * Wraps DalviZaModule's interactor method as a Factory, resolving its three inputs from providers
 * only when get() runs.
 */
package app.dalviza;

import tordavik.DalviZaDependency;

import valvitec.DalviZaContract;

import app.dalviza.DalviZaBuilder.ParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor;

/**
 * Supplies DalviZaInteractor by passing the parent component, presenter and shared dependency
 * to DalviZaModule. The only state here is the three providers.
 */
public final class DalviZaInteractorFactory implements Factory<DalviZaInteractor> {
  private final Provider<ParentComponent> parentComponent;

  private final Provider<DalviZaContract> presenterProvider;

  private final Provider<DalviZaDependency> sharedDependencyProvider;

  public DalviZaInteractorFactory(Provider<ParentComponent> parentComponent,
      Provider<DalviZaContract> presenterProvider,
      Provider<DalviZaDependency> sharedDependencyProvider) {
    this.parentComponent = parentComponent;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static DalviZaInteractorFactory create(Provider<ParentComponent> parentComponent,
      Provider<DalviZaContract> presenterProvider,
      Provider<DalviZaDependency> sharedDependencyProvider) {
    return new DalviZaInteractorFactory(parentComponent, presenterProvider, sharedDependencyProvider);
  }

  /**
   * The argument order matches DalviZaModule. A null result throws NullPointerException instead of
   * escaping to callers.
   */
  public static DalviZaInteractor provideDalviZaInteractorMP(ParentComponent parentComponent,
      DalviZaContract presenter, DalviZaDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(DalviZaModule.provideDalviZaInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public DalviZaInteractor get() {
    // Pulls all three providers on every call, so this factory alone yields a new interactor each
    // time. The component memoizes it to keep one interactor.
    return provideDalviZaInteractorMP(parentComponent.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
