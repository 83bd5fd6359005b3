/*
 * Produces a NorvaRixInteractor by reading the parent component and the shared NorvaRixDependency
 * and handing both to NorvaRixModule.provideNorvaRixInteractorMP. Each get() calls the module
 * again. The NorvaRix component wraps this factory in a caching provider so the interactor is
 * built once per component.
 */
package wallet.pendinginvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.norvarix.NorvaRixInteractor;
import norvarix.NorvaRixDependency;
import wallet.pendinginvoice.NorvaRixBuilder.NorvaRixParentComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NorvaRixInteractorFactory implements Factory<NorvaRixInteractor> {
  private final Provider<NorvaRixParentComponent> parentComponentProvider;

  private final Provider<NorvaRixDependency> sharedDependencyProvider;

  public NorvaRixInteractorFactory(
      Provider<NorvaRixParentComponent> parentComponentProvider,
      Provider<NorvaRixDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public NorvaRixInteractor get() {
    return provideNorvaRixInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get());
  }

  public static NorvaRixInteractorFactory create(
      Provider<NorvaRixParentComponent> parentComponentProvider,
      Provider<NorvaRixDependency> sharedDependencyProvider) {
    return new NorvaRixInteractorFactory(parentComponentProvider, sharedDependencyProvider);
  }

  public static NorvaRixInteractor provideNorvaRixInteractorMP(
      NorvaRixParentComponent parentComponent,
      NorvaRixDependency sharedDependency) {
    // A null from the module method throws NullPointerException here, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(NorvaRixModule.provideNorvaRixInteractorMP(parentComponent, sharedDependency));
  }
}
