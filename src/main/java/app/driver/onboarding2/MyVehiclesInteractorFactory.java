/*
 * Builds a MyVehiclesInteractor from nine dependencies. Each get() pulls one value from every
 * stored Provider, in constructor order, and hands them to the static
 * provideMyVehiclesInteractorMP. That method forwards them to
 * MyVehiclesModule.provideMyVehiclesInteractorMP and throws NullPointerException if the result is
 * null. The factory keeps no result, so every get() builds again; VehicleDetailsComponent wraps it
 * in DoubleCheck so one interactor exists per component. The static create and provide methods let
 * a caller use it either as a lazy Provider or with values already in hand.
 */
package app.driver.onboarding2;

import app.analytics6.EventTracker;
import app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesParentComponent;
import app.myvehicles.MyVehiclesAuthRepository;
import app.myvehicles.MyVehiclesDependency;
import app.myvehicles.ui.MyVehiclesActions;
import app.onboarding4.DriverRoleRepo;
import bankdetails.repo.BankDetailsRepo;
import chat.FeedChannelResolver;
import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesInteractor;

public final class MyVehiclesInteractorFactory implements Factory<MyVehiclesInteractor> {
  /**
   * The providers are read only inside get(). None is called at construction, so a provider whose
   * source is not ready yet causes no trouble until the first get().
   */
  private final Provider<MyVehiclesParentComponent> parentComponentProvider;

  /**
   * VehicleDetailsComponent passes a DoubleCheck provider here, so the interactor and the
   * MyVehiclesInteractorImpl receive the same MyVehiclesActions object.
   */
  private final Provider<MyVehiclesActions> presenterProvider;

  private final Provider<MyVehiclesDependency> sharedDependencyProvider;

  private final Provider<DriverRoleRepo> driverRoleRepoProvider;

  private final Provider<MyVehiclesAuthRepository> platformDependencyProvider;

  /**
   * VehicleDetailsComponent does not memoize this provider, but it memoizes the interactor, so the
   * value is resolved once per component.
   */
  private final Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdSdkProvider;

  private final Provider<FeedChannelResolver> stateStoreProvider;

  private final Provider<BankDetailsRepo> bankDetailsRepoProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the providers without calling them; the argument order here must match the order
   * used in create and get.
   */
  public MyVehiclesInteractorFactory(
      Provider<MyVehiclesParentComponent> parentComponentProvider,
      Provider<MyVehiclesActions> presenterProvider,
      Provider<MyVehiclesDependency> sharedDependencyProvider,
      Provider<DriverRoleRepo> driverRoleRepoProvider,
      Provider<MyVehiclesAuthRepository> platformDependencyProvider,
      Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdSdkProvider,
      Provider<FeedChannelResolver> stateStoreProvider,
      Provider<BankDetailsRepo> bankDetailsRepoProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.driverRoleRepoProvider = driverRoleRepoProvider;
    this.platformDependencyProvider = platformDependencyProvider;
    this.sendbirdSdkProvider = sendbirdSdkProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.bankDetailsRepoProvider = bankDetailsRepoProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MyVehiclesInteractorFactory create(
      Provider<MyVehiclesParentComponent> parentComponentProvider,
      Provider<MyVehiclesActions> presenterProvider,
      Provider<MyVehiclesDependency> sharedDependencyProvider,
      Provider<DriverRoleRepo> driverRoleRepoProvider,
      Provider<MyVehiclesAuthRepository> platformDependencyProvider,
      Provider<LaunchSendbirdNotificationCentreAndroid> sendbirdSdkProvider,
      Provider<FeedChannelResolver> stateStoreProvider,
      Provider<BankDetailsRepo> bankDetailsRepoProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MyVehiclesInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, driverRoleRepoProvider, platformDependencyProvider, sendbirdSdkProvider, stateStoreProvider, bankDetailsRepoProvider, eventTrackerProvider);
  }

  /**
   * Arguments go to the module method unchanged and in the same order; a null result throws
   * NullPointerException instead of being handed on.
   */
  public static MyVehiclesInteractor provideMyVehiclesInteractorMP(
      MyVehiclesParentComponent component, MyVehiclesActions presenter,
      MyVehiclesDependency sharedDependency, DriverRoleRepo driverRoleRepo,
      MyVehiclesAuthRepository platformDependency, LaunchSendbirdNotificationCentreAndroid sendbirdSdk,
      FeedChannelResolver stateStore, BankDetailsRepo bankDetailsRepo, EventTracker eventTracker) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesModule.provideMyVehiclesInteractorMP(component, presenter, sharedDependency, driverRoleRepo, platformDependency, sendbirdSdk, stateStore, bankDetailsRepo, eventTracker));
  }

  @Override
  public MyVehiclesInteractor get() {
    // Java evaluates these arguments left to right, so if an early provider throws, the later
    // providers are never asked.
    return provideMyVehiclesInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), driverRoleRepoProvider.get(), platformDependencyProvider.get(), sendbirdSdkProvider.get(), stateStoreProvider.get(), bankDetailsRepoProvider.get(), eventTrackerProvider.get());
  }
}
