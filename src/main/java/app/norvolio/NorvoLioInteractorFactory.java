/*
 * Creates NorvoLioInteractor values for injection. get() reads one value from each of three
 * providers and hands them to the static provideNorvoLioInteractorMP(), which calls the module
 * method and rejects a null result. The factory caches nothing; DaggerNorvoLioComponent wraps it
 * in DoubleCheck to get one interactor per component.
 */
package app.norvolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.meltabex.NorvoLioDependency;

import norvolio.view.NorvoLioView2;

import in.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor;

/**
 * Delegates creation to NorvoLioModule, passing the parent component, presenter and shared
 * dependency in that order.
 */
public final class NorvoLioInteractorFactory implements Factory<NorvoLioInteractor> {
  private final Provider<app.norvolio.NorvoLioBuilder.ParentComponent> parentComponentProvider;

  private final Provider<NorvoLioView2> presenterProvider;

  private final Provider<NorvoLioDependency> sharedDependencyProvider;

  public NorvoLioInteractorFactory(
      Provider<app.norvolio.NorvoLioBuilder.ParentComponent> parentComponentProvider,
      Provider<NorvoLioView2> presenterProvider,
      Provider<NorvoLioDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public NorvoLioInteractor get() {
    // Every get() calls all three providers again, so with unscoped providers each call may see
    // new inputs.
    return provideNorvoLioInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static NorvoLioInteractorFactory create(
      Provider<app.norvolio.NorvoLioBuilder.ParentComponent> parentComponentProvider,
      Provider<NorvoLioView2> presenterProvider,
      Provider<NorvoLioDependency> sharedDependencyProvider) {
    return new NorvoLioInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static NorvoLioInteractor provideNorvoLioInteractorMP(
      app.norvolio.NorvoLioBuilder.ParentComponent parentComponent,
      NorvoLioView2 presenter, NorvoLioDependency sharedDependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(NorvoLioModule.provideNorvoLioInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
