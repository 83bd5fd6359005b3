/*
 * Supplies a CreateDriverInteractor by taking one value from each of seven providers and passing
 * them, in a fixed order, to CreateDriverModule.provideCreateDriverInteractorMP. The constructor
 * and create() only store the providers. Nothing is resolved until get() runs, and each call of
 * get() asks every provider afresh. The static provide method wraps the module call in a non-null
 * check, so a null result fails at creation rather than later in the onboarding flow.
 */
package app.driverdetails.di;

import createdriver2.DriverDetailsBridge;
import app.deviceid.DeviceIdProvider;
import app.document.UploadDocument;
import zalvaTix.CreateDriverDependency;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor;
import analytics3.AdIdRepo;
import app.analytics6.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateDriverInteractorFactory implements Factory<CreateDriverInteractor> {
  /**
   * Each field is read only in get(), once per call, and the seven are passed on by position in
   * the module method's parameter order.
   */
  private final Provider<CreateDriverBuilder.CreateDriverParentComponent> builderProvider;

  private final Provider<DriverDetailsBridge> stateProvider;

  private final Provider<CreateDriverDependency> configProvider;

  private final Provider<UploadDocument> networkProvider;

  private final Provider<AdIdRepo> sharedProvider;

  private final Provider<DeviceIdProvider> locationProvider;

  private final Provider<EventTracker> loggerProvider;

  public CreateDriverInteractorFactory(
      Provider<CreateDriverBuilder.CreateDriverParentComponent> builderProvider,
      Provider<DriverDetailsBridge> stateProvider,
      Provider<CreateDriverDependency> configProvider,
      Provider<UploadDocument> networkProvider,
      Provider<AdIdRepo> sharedProvider,
      Provider<DeviceIdProvider> locationProvider,
      Provider<EventTracker> loggerProvider) {
    this.builderProvider = builderProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.sharedProvider = sharedProvider;
    this.locationProvider = locationProvider;
    this.loggerProvider = loggerProvider;
  }

  public static CreateDriverInteractorFactory create(
      Provider<CreateDriverBuilder.CreateDriverParentComponent> builderProvider,
      Provider<DriverDetailsBridge> stateProvider,
      Provider<CreateDriverDependency> configProvider,
      Provider<UploadDocument> networkProvider,
      Provider<AdIdRepo> sharedProvider,
      Provider<DeviceIdProvider> locationProvider,
      Provider<EventTracker> loggerProvider) {
    // Static entry point equivalent to the constructor, so callers can build the factory without
    // using new.
    return new CreateDriverInteractorFactory(builderProvider, stateProvider, configProvider, networkProvider, sharedProvider, locationProvider, loggerProvider);
  }

  public static CreateDriverInteractor provideCreateDriverInteractorMP(
      CreateDriverBuilder.CreateDriverParentComponent builder, DriverDetailsBridge state,
      CreateDriverDependency config, UploadDocument network, AdIdRepo shared,
      DeviceIdProvider location, EventTracker logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(CreateDriverModule.provideCreateDriverInteractorMP(builder, state, config, network, shared, location, logger));
  }

  @Override
  public CreateDriverInteractor get() {
    // Providers are resolved left to right, matching the module method's parameter order. A
    // provider that throws stops creation before the module is called.
    return provideCreateDriverInteractorMP(builderProvider.get(), stateProvider.get(), configProvider.get(), networkProvider.get(), sharedProvider.get(), locationProvider.get(), loggerProvider.get());
  }
}
