/*
 * Produces a RalveRexInteractor by reading the parent component, the presenter, the shared
 * RalveRexDependency and the LanguagePlatformDependency from four providers, then calling the
 * RalveRexModule method with them. get() does this on every call. The static
 * provideRalveRexInteractorMP lets a caller that already holds the four values skip the providers.
 */
package ralveRex;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import quaritra.RalveRexView2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor;

import training.language.LanguagePlatformDependency;
import training.language.RalveRexDependency;

/**
 * Supplies the shared RalveRexInteractor from the module method, passing the parent
 * component, the presenter and both dependencies.
 */
public final class RalveRexInteractorFactory implements Factory<RalveRexInteractor> {
  private final Provider<RalveRexBuilder.RalveRexParentComponent> parentComponentProvider;

  private final Provider<RalveRexView2> presenterProvider;

  private final Provider<RalveRexDependency> sharedDependencyProvider;

  private final Provider<LanguagePlatformDependency> dependencyProvider;

  public RalveRexInteractorFactory(
      Provider<RalveRexBuilder.RalveRexParentComponent> parentComponentProvider,
      Provider<RalveRexView2> presenterProvider,
      Provider<RalveRexDependency> sharedDependencyProvider,
      Provider<LanguagePlatformDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static RalveRexInteractorFactory create(
      Provider<RalveRexBuilder.RalveRexParentComponent> parentComponentProvider,
      Provider<RalveRexView2> presenterProvider,
      Provider<RalveRexDependency> sharedDependencyProvider,
      Provider<LanguagePlatformDependency> dependencyProvider) {
    return new RalveRexInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependencyProvider);
  }

  public static RalveRexInteractor provideRalveRexInteractorMP(
      RalveRexBuilder.RalveRexParentComponent parentComponent,
      RalveRexView2 presenter, RalveRexDependency sharedDependency,
      LanguagePlatformDependency dependency) {
    // A null result from the module method becomes a NullPointerException here, so get() never
    // returns null.
    return checkNotNullFromProvides(RalveRexModule.provideRalveRexInteractorMP(parentComponent, presenter, sharedDependency, dependency));
  }

  @Override
  public RalveRexInteractor get() {
    // All four providers are read on every call, in parameter order. Caching comes only from
    // wrapping this factory, as RalveRexComponentFactory does with DoubleCheck.
    return provideRalveRexInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), dependencyProvider.get());
  }
}
