/*
 * Supplies the MyVehiclesAuthRepository by passing the parent component to
 * MyVehiclesModule.providePlatformDependency and throwing NullPointerException if that returns
 * null.
 */
package app.driver.onboarding2;

import app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesParentComponent;
import app.myvehicles.MyVehiclesAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlatformDependencyFactory implements Factory<MyVehiclesAuthRepository> {
  private final Provider<MyVehiclesParentComponent> componentProvider;

  public PlatformDependencyFactory(Provider<MyVehiclesParentComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static PlatformDependencyFactory create(
      Provider<MyVehiclesParentComponent> componentProvider) {
    return new PlatformDependencyFactory(componentProvider);
  }

  public static MyVehiclesAuthRepository providePlatformDependency(
      MyVehiclesParentComponent component) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesModule.providePlatformDependency(component));
  }

  @Override
  public MyVehiclesAuthRepository get() {
    // Nothing is cached here, so each get() reads the component provider and calls the module
    // again; VehicleDetailsComponent adds DoubleCheck on top.
    return providePlatformDependency(componentProvider.get());
  }
}
