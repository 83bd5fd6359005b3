/*
 * Supplies QuadeDorInteractor objects to the component, whose scoped provider calls get() once and
 * keeps the result. get() pulls the parent component, the bridge-backed presenter, the shared
 * dependency and the navigation launcher from their providers and passes them to the static
 * provide method.
 */
package quadedor;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import presenter.PendingNoteActions;


import app.navigation.NavigationLauncher;

/**
 * Makes the interactor by handing all four inputs to QuadeDorModule. Every get()
 * resolves the providers again and yields a new interactor unless the caller caches the result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorFactory implements Factory<QuadeDorInteractor> {
  // Resolves to the parent component, not this screen's own component.
  private final Provider<QuadeDorBuilder.QuadeDorParentComponent> componentProvider;

  private final Provider<PendingNoteActions> presenterProvider;

  private final Provider<QuadeDorDependency> sharedDependencyProvider;

  // Yields the NavigationLauncher that the component builds from context, application, activity
  // and remote config.
  private final Provider<NavigationLauncher> presenterDependenciesProvider;

  public InteractorFactory(
      Provider<QuadeDorBuilder.QuadeDorParentComponent> componentProvider,
      Provider<PendingNoteActions> presenterProvider,
      Provider<QuadeDorDependency> sharedDependencyProvider,
      Provider<NavigationLauncher> presenterDependenciesProvider) {
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
  }

  @Override
  public QuadeDorInteractor get() {
    // The providers are resolved left to right, so an exception from an earlier one stops the
    // later ones from being asked.
    return provideQuadeDorInteractorMP(componentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), presenterDependenciesProvider.get());
  }

  public static InteractorFactory create(
      Provider<QuadeDorBuilder.QuadeDorParentComponent> componentProvider,
      Provider<PendingNoteActions> presenterProvider,
      Provider<QuadeDorDependency> sharedDependencyProvider,
      Provider<NavigationLauncher> presenterDependenciesProvider) {
    return new InteractorFactory(componentProvider, presenterProvider, sharedDependencyProvider, presenterDependenciesProvider);
  }

  // checkNotNullFromProvides turns a null from QuadeDorModule into a NullPointerException here, so
  // null never reaches the controller.
  public static QuadeDorInteractor provideQuadeDorInteractorMP(
      QuadeDorBuilder.QuadeDorParentComponent component,
      PendingNoteActions presenter,
      QuadeDorDependency sharedDependency,
      NavigationLauncher presenterDependenciesProvider) {
    return Preconditions.checkNotNullFromProvides(QuadeDorModule.provideQuadeDorInteractorMP(component, presenter, sharedDependency, presenterDependenciesProvider));
  }
}
