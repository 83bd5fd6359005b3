/*
 * Reads its three providers once per get() and forwards the values to
 * DraneVanModule.provideDraneVanInteractorMP, throwing NullPointerException if that returns null.
 * It caches nothing itself; the DraneVan component wraps it in DoubleCheck to keep one interactor.
 */
package app.dranevan;

import belrorel.DraneVanView;
import dranevan.DraneVanDependency;

import app.dranevan.DraneVanBuilder.DraneVanParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanInteractor;

/**
 * Supplies the interactor from DraneVanModule, passing in the parent component,
 * the presenter and the shared dependency.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraneVanInteractorFactory implements Factory<DraneVanInteractor> {
  private final Provider<DraneVanParentComponent> parentComponentProvider;

  private final Provider<DraneVanView> presenterProvider;

  private final Provider<DraneVanDependency> sharedDependencyProvider;

  public DraneVanInteractorFactory(
      Provider<DraneVanParentComponent> parentComponentProvider,
      Provider<DraneVanView> presenterProvider,
      Provider<DraneVanDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public DraneVanInteractor get() {
    // The argument order parent, presenter, shared dependency matches provideDraneVanInteractorMP.
    // In the component, the presenter here is the SolvoNixComposeBridge instance.
    return provideDraneVanInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  // Stores the providers without reading them.
  public static DraneVanInteractorFactory create(
      Provider<DraneVanParentComponent> parentComponentProvider,
      Provider<DraneVanView> presenterProvider,
      Provider<DraneVanDependency> sharedDependencyProvider) {
    return new DraneVanInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  // Lets callers that hold plain values bypass providers; the non-null rule on the module's result
  // still applies.
  public static DraneVanInteractor provideDraneVanInteractorMP(
      DraneVanParentComponent parentComponent,
      DraneVanView presenter, DraneVanDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(DraneVanModule.provideDraneVanInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
