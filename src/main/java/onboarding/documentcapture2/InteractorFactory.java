/*
 * Creates the capture interactor by handing the current values of four providers to the module's
 * provide method and rejecting a null result. The factory is unscoped: each get() reads every
 * provider and asks for a new interactor. Any one-instance behaviour comes from the DoubleCheck
 * wrapper the component puts around it.
 */
package onboarding.documentcapture2;

import analytics7.EventRecorder2;

import app.onboarding.capture.EvmeLioCaptureUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureInteractor;

import onboarding.documentcapture.EvmeLioCaptureDependency;
import onboarding.documentcapture2.EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent;

public final class InteractorFactory implements Factory<EvmeLioCaptureInteractor> {
  private final Provider<EvmeLioCaptureParentComponent> parentComponentProvider;

  private final Provider<EvmeLioCaptureUi> presenterDependencyProvider;

  private final Provider<EvmeLioCaptureDependency> sharedDependencyProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public InteractorFactory(
      Provider<EvmeLioCaptureParentComponent> parentComponentProvider,
      Provider<EvmeLioCaptureUi> presenterDependencyProvider,
      Provider<EvmeLioCaptureDependency> sharedDependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  public static InteractorFactory create(
      Provider<EvmeLioCaptureParentComponent> parentComponentProvider,
      Provider<EvmeLioCaptureUi> presenterDependencyProvider,
      Provider<EvmeLioCaptureDependency> sharedDependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new InteractorFactory(parentComponentProvider, presenterDependencyProvider, sharedDependencyProvider, eventRecorderProvider);
  }

  /**
   * Usable without a factory instance when the values are already at hand.
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static EvmeLioCaptureInteractor provideEvmeLioCaptureInteractorMP(
      EvmeLioCaptureParentComponent parentComponent,
      EvmeLioCaptureUi presenterDependency,
      EvmeLioCaptureDependency sharedDependency, EventRecorder2 eventRecorder) {
    return Preconditions.checkNotNullFromProvides(EvmeLioCaptureModuleFactory.provideEvmeLioCaptureInteractorMP(parentComponent, presenterDependency, sharedDependency, eventRecorder));
  }

  @Override
  public EvmeLioCaptureInteractor get() {
    // Providers are read in argument order on every call. With the component's wiring, the
    // presenter dependency is the memoized bridge, while the event recorder is fetched again from
    // the parent.
    return provideEvmeLioCaptureInteractorMP(parentComponentProvider.get(), presenterDependencyProvider.get(), sharedDependencyProvider.get(), eventRecorderProvider.get());
  }
}
