/*
 * Produces the shared cancellation-reason interactor from the parent component, the presenter and
 * the shared dependency, each read from its provider at call time. A static helper lets callers
 * that already hold the three values skip the providers.
 */
package cancellationreason;

import cancellationreason3.ElnoTorView;
import app.elnotor.ElnoTorDependency;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor;
import cancellationreason.ElnoTorBuilder.ElnoTorParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the shared interactor by delegating to ElnoTorModule. Each get() calls
 * the module again, so one instance per component depends on the caching wrapper the component
 * adds.
 */
public final class ElnoTorInteractorProvider implements Factory<ElnoTorInteractor> {
  private final Provider<ElnoTorParentComponent> parentComponentProvider;

  private final Provider<ElnoTorView> presenterProvider;

  private final Provider<ElnoTorDependency> sharedDependencyProvider;

  public ElnoTorInteractorProvider(
      Provider<ElnoTorParentComponent> parentComponentProvider,
      Provider<ElnoTorView> presenterProvider,
      Provider<ElnoTorDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static ElnoTorInteractorProvider create(
      Provider<ElnoTorParentComponent> parentComponentProvider,
      Provider<ElnoTorView> presenterProvider,
      Provider<ElnoTorDependency> sharedDependencyProvider) {
    return new ElnoTorInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static ElnoTorInteractor provideElnoTorInteractorMP(
      ElnoTorParentComponent parentComponent, ElnoTorView presenter,
      ElnoTorDependency sharedDependency) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(ElnoTorModule.provideElnoTorInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public ElnoTorInteractor get() {
    // The three providers are read in argument order on every call. In DaggerElnoTorComponent the
    // presenter provider is cached and the other two wrap fixed instances, so the inputs stay the
    // same from call to call.
    return provideElnoTorInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
