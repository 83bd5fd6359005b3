/*
 * Creates the multiplatform MyVehiclesContainerInteractor from five inputs: the parent component,
 * a coroutine exception handler provider, the container dependency, the registration fee config
 * and the container view. get() resolves each provider and hands the values to
 * MyVehiclesContainerModule through the static provideMyVehiclesContainerInteractorMP. That method
 * throws NullPointerException if the module returns null. No instance is kept, so each get()
 * returns whatever the module builds for that call.
 */
package app.di.myvehicles;

import app.errors.CoroutineExceptionHandlerProvider;
import app.vehicleregistration4.RegistrationFeeConfig;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor;

import myvehicles.container.MyVehiclesContainerDependency;

public final class MyVehiclesInteractorFactory implements Factory<MyVehiclesContainerInteractor> {
  private final Provider<MyVehiclesContainerBuilder.ParentComponent> parentComponentProvider;

  /**
   * The field names do not match their types: dependencyProvider carries the exception handler
   * provider, listenerProvider the container dependency, and platformDependencyProvider the
   * registration fee config. When editing, keep the argument order in the constructor, create()
   * and the static method aligned with these types, because reordering arguments of different
   * types will not compile, but reordering two with the same type would.
   */
  private final Provider<CoroutineExceptionHandlerProvider> dependencyProvider;

  private final Provider<MyVehiclesContainerDependency> listenerProvider;

  private final Provider<RegistrationFeeConfig> platformDependencyProvider;

  private final Provider<MyVehiclesContainerView> viewProvider;

  public MyVehiclesInteractorFactory(
      Provider<MyVehiclesContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> dependencyProvider,
      Provider<MyVehiclesContainerDependency> listenerProvider,
      Provider<RegistrationFeeConfig> platformDependencyProvider,
      Provider<MyVehiclesContainerView> viewProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.listenerProvider = listenerProvider;
    this.platformDependencyProvider = platformDependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyVehiclesContainerInteractor get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, and
    // if one throws, the providers after it are never called.
    return provideMyVehiclesContainerInteractorMP(parentComponentProvider.get(), dependencyProvider.get(), listenerProvider.get(), platformDependencyProvider.get(), viewProvider.get());
  }

  public static MyVehiclesInteractorFactory create(
      Provider<MyVehiclesContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> dependencyProvider,
      Provider<MyVehiclesContainerDependency> listenerProvider,
      Provider<RegistrationFeeConfig> platformDependencyProvider,
      Provider<MyVehiclesContainerView> viewProvider) {
    return new MyVehiclesInteractorFactory(parentComponentProvider, dependencyProvider, listenerProvider, platformDependencyProvider, viewProvider);
  }

  public static MyVehiclesContainerInteractor provideMyVehiclesContainerInteractorMP(
      MyVehiclesContainerBuilder.ParentComponent parentComponent,
      CoroutineExceptionHandlerProvider dependency, MyVehiclesContainerDependency listener,
      RegistrationFeeConfig platformDependency, MyVehiclesContainerView view) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesContainerModule.provideMyVehiclesContainerInteractorMP(parentComponent, dependency, listener, platformDependency, view));
  }
}
