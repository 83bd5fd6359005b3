/*
 * Turns the parent component, presenter and CalviVik config providers into a CalviVikInteractor on
 * demand. DaggerCalviVikComponent wraps this factory in DoubleCheck, and that wrapping is what
 * limits the module call to once per component.
 */
package calvivik;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import confirmdelivery.CalviVikConfig;
import calvivik.CalviVikPresenter;
import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikInteractor;

/**
 * Supplies the shared interactor by delegating to CalviVikModule. Nothing is cached
 * here, so each get calls the module again.
 */
public final class ProvideSharedInteractorFactory implements Factory<CalviVikInteractor> {
  private final Provider<CalviVikBuilder.CalviVikParentComponent> parentComponentProvider;

  private final Provider<CalviVikPresenter> presenterProvider;

  private final Provider<CalviVikConfig> sharedDependencyProvider;

  public ProvideSharedInteractorFactory(
      Provider<CalviVikBuilder.CalviVikParentComponent> parentComponentProvider,
      Provider<CalviVikPresenter> presenterProvider,
      Provider<CalviVikConfig> sharedDependencyProvider) {
    // Only stores the providers; none is queried until get, so constructing the factory builds
    // nothing.
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static ProvideSharedInteractorFactory create(
      Provider<CalviVikBuilder.CalviVikParentComponent> parentComponentProvider,
      Provider<CalviVikPresenter> presenterProvider,
      Provider<CalviVikConfig> sharedDependencyProvider) {
    return new ProvideSharedInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static CalviVikInteractor provideCalviVikInteractorMP(
      CalviVikBuilder.CalviVikParentComponent parentComponent,
      CalviVikPresenter presenter, CalviVikConfig sharedDependency) {
    // Usable without providers, and checkNotNullFromProvides throws a NullPointerException if the
    // module method returns null.
    return checkNotNullFromProvides(CalviVikModule.provideCalviVikInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public CalviVikInteractor get() {
    // Resolves the parent, the presenter and the config in that order, then calls the module; in
    // the CalviVik component the presenter is the upstream bridge object.
    return provideCalviVikInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
