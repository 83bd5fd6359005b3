/*
 * Builds the order-edit interactor from four providers, resolving each one on every get and
 * passing the values to OrderEditPresenterModule.provideElviRiaInteractorMP. No object is kept
 * here, so any single-instance guarantee comes from wrapping this factory in DoubleCheck, as the
 * component does.
 */
package orderedit.di;

import app.navigation.NavigationLauncher;
import app.orderedit.ElviRiaDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.orderedit.ElviRiaInteractor;
import elviria.LocationEditsView;

public final class ElviRiaInteractor_Factory implements Factory<ElviRiaInteractor> {
  private final Provider<OrderEditScope.ParentComponent> parentComponentProvider;

  private final Provider<LocationEditsView> presenterProvider;

  private final Provider<ElviRiaDependency> sharedDependencyProvider;

  private final Provider<NavigationLauncher> dependenciesProvider;

  public ElviRiaInteractor_Factory(
      Provider<OrderEditScope.ParentComponent> parentComponentProvider,
      Provider<LocationEditsView> presenterProvider,
      Provider<ElviRiaDependency> sharedDependencyProvider,
      Provider<NavigationLauncher> dependenciesProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ElviRiaInteractor get() {
    // The arguments are passed in the module method's parameter order: parent component, view,
    // shared dependency, navigation launcher.
    return provideElviRiaInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), dependenciesProvider.get());
  }

  public static ElviRiaInteractor_Factory create(
      Provider<OrderEditScope.ParentComponent> parentComponentProvider,
      Provider<LocationEditsView> presenterProvider,
      Provider<ElviRiaDependency> sharedDependencyProvider,
      Provider<NavigationLauncher> dependenciesProvider) {
    // The providers are stored as given, so any null provider only fails later, when get is
    // called.
    return new ElviRiaInteractor_Factory(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependenciesProvider);
  }

  public static ElviRiaInteractor provideElviRiaInteractorMP(
      OrderEditScope.ParentComponent parentComponent, LocationEditsView presenter,
      ElviRiaDependency sharedDependency, NavigationLauncher dependencies) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(OrderEditPresenterModule.provideElviRiaInteractorMP(parentComponent, presenter, sharedDependency, dependencies));
  }
}
