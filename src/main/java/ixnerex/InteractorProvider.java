/*
 * Supplies the QuanoNixInteractor by reading the parent component and shared dependency providers
 * and passing both values to QuanoNixModule.provideQuanoNixInteractorMP.
 */
package ixnerex;

import app.quanonix.QuanoNixDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor;

/**
 * Builds the QuanoNixInteractor from the parent component and shared dependency.
 * Each get() makes a new object, so the component wraps this in DoubleCheck to keep one.
 */
public final class InteractorProvider implements Factory<QuanoNixInteractor> {
  private final Provider<QuanoNixBuilder.ParentComponent> parentComponentProvider;

  private final Provider<QuanoNixDependency> sharedDependencyProvider;

  public InteractorProvider(
      Provider<QuanoNixBuilder.ParentComponent> parentComponentProvider,
      Provider<QuanoNixDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public QuanoNixInteractor get() {
    // Both providers are read on each call; in the component they are InstanceFactory wrappers
    // that return the objects given to the builder.
    return provideQuanoNixInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get());
  }

  public static InteractorProvider create(
      Provider<QuanoNixBuilder.ParentComponent> parentComponentProvider,
      Provider<QuanoNixDependency> sharedDependencyProvider) {
    return new InteractorProvider(parentComponentProvider, sharedDependencyProvider);
  }

  public static QuanoNixInteractor provideQuanoNixInteractorMP(
      QuanoNixBuilder.ParentComponent parentComponent,
      QuanoNixDependency sharedDependency) {
    // A null from the module throws NullPointerException here, so consumers never receive a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(QuanoNixModule.provideQuanoNixInteractorMP(parentComponent, sharedDependency));
  }
}
