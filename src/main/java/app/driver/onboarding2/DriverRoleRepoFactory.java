/*
 * Supplies a DriverRoleRepo by taking the parent component from its provider and passing it to
 * MyVehiclesModule.provideDriverRoleRepo.
 */
package app.driver.onboarding2;

import app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesParentComponent;
import app.onboarding4.DriverRoleRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DriverRoleRepoFactory implements Factory<DriverRoleRepo> {
  private final Provider<MyVehiclesParentComponent> componentProvider;

  public DriverRoleRepoFactory(Provider<MyVehiclesParentComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static DriverRoleRepoFactory create(
      Provider<MyVehiclesParentComponent> componentProvider) {
    return new DriverRoleRepoFactory(componentProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws NullPointerException if the
   * module method returns null.
   */
  public static DriverRoleRepo provideDriverRoleRepo(MyVehiclesParentComponent component) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesModule.provideDriverRoleRepo(component));
  }

  @Override
  public DriverRoleRepo get() {
    // Nothing is cached here, so each call asks the module again; VehicleDetailsComponent wraps
    // this factory in DoubleCheck.
    return provideDriverRoleRepo(componentProvider.get());
  }
}
