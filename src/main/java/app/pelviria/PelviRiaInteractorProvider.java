package app.pelviria;

import rallavia.RallaViaOptionsDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsInteractor;
import paymentoptions.RallaViaOptionsView2;

/**
 * This class contains all factory methods used to inject all dependencies of {@link RallaViaOptionsInteractor}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelviRiaInteractorProvider implements Factory<RallaViaOptionsInteractor> {
  private final Provider<RallaViaOptionsBuilder.ParentComponent> parentProvider;

  private final Provider<RallaViaOptionsView2> presenterProvider;

  private final Provider<RallaViaOptionsDependency> dependencyProvider;

  public PelviRiaInteractorProvider(
      Provider<RallaViaOptionsBuilder.ParentComponent> parentProvider,
      Provider<RallaViaOptionsView2> presenterProvider,
      Provider<RallaViaOptionsDependency> dependencyProvider) {
    this.parentProvider = parentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RallaViaOptionsInteractor get() {
    // A new interactor is made on every call. PelviRiaComponentImpl wraps this factory in
    // DoubleCheck, so each component builds it only once.
    return provideRallaViaOptionsInteractorMP(parentProvider.get(), presenterProvider.get(), dependencyProvider.get());
  }

  public static PelviRiaInteractorProvider create(
      Provider<RallaViaOptionsBuilder.ParentComponent> parentProvider,
      Provider<RallaViaOptionsView2> presenterProvider,
      Provider<RallaViaOptionsDependency> dependencyProvider) {
    return new PelviRiaInteractorProvider(parentProvider, presenterProvider, dependencyProvider);
  }

  // Hands the parent, presenter and dependency unchanged to RallaViaOptionsModule.
  public static RallaViaOptionsInteractor provideRallaViaOptionsInteractorMP(
      RallaViaOptionsBuilder.ParentComponent parent,
      RallaViaOptionsView2 presenter, RallaViaOptionsDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor fails here rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(RallaViaOptionsModule.provideRallaViaOptionsInteractorMP(parent, presenter, dependency));
  }
}
