package app.cytania;

import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import selroza.SelroZaDependency;

import ixderix.CytaNiaUi;

/**
 * Creation is left to SelroZaFactory, which receives the parent component,
 * presenter and shared dependency. Each get() asks for a new interactor, and the component decides
 * whether to cache it.
 */
public final class InteractorFactory implements Factory<SelroZaInteractor> {
  private final Provider<SelroZaBuilder.ParentComponent> parentComponentProvider;

  private final Provider<CytaNiaUi> presenterProvider;

  private final Provider<SelroZaDependency> sharedDependencyProvider;

  public InteractorFactory(Provider<SelroZaBuilder.ParentComponent> parentComponentProvider,
      Provider<CytaNiaUi> presenterProvider,
      Provider<SelroZaDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public SelroZaInteractor get() {
    return provideCytaNiaInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static InteractorFactory create(
      Provider<SelroZaBuilder.ParentComponent> parentComponentProvider,
      Provider<CytaNiaUi> presenterProvider,
      Provider<SelroZaDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static SelroZaInteractor provideCytaNiaInteractorMP(
      SelroZaBuilder.ParentComponent parentComponent, CytaNiaUi presenter,
      SelroZaDependency sharedDependency) {
    // A null from SelroZaFactory throws NullPointerException here instead of
    // reaching the interactor's users.
    return Preconditions.checkNotNullFromProvides(SelroZaFactory.provideCytaNiaInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
