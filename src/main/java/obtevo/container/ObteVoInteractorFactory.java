/*
 * Creates an ObteVoContainerInteractor by collecting the parent component, the ContainerEvents
 * presenter, the shared dependency and the audio record permission request from their providers.
 * It passes them to ObteVoContainerModule's interactor method, whose result must not be null. Each
 * get() builds a new interactor; ObteVoComponent wraps this factory in DoubleCheck so one
 * interactor exists per component.
 */
package obtevo.container;

import app.paymentcontainer.events.ContainerEvents;

import app.permissions3.AudioRecordPermissionRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor;

import obtevo.container2.ObteVoContainerDependency;

public final class ObteVoInteractorFactory implements Factory<ObteVoContainerInteractor> {
  private final Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider;

  private final Provider<ContainerEvents> presenterProvider;

  private final Provider<ObteVoContainerDependency> sharedDependencyProvider;

  private final Provider<AudioRecordPermissionRequest> getAudioRecordPermissionRequestProvider;

  public ObteVoInteractorFactory(
      Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<ContainerEvents> presenterProvider,
      Provider<ObteVoContainerDependency> sharedDependencyProvider,
      Provider<AudioRecordPermissionRequest> getAudioRecordPermissionRequestProvider) {

    this.parentComponentProvider = parentComponentProvider;

    this.presenterProvider = presenterProvider;

    this.sharedDependencyProvider = sharedDependencyProvider;

    this.getAudioRecordPermissionRequestProvider = getAudioRecordPermissionRequestProvider;
  }

  @java.lang.Override
  public ObteVoContainerInteractor get() {
    // Providers are queried left to right on each call. In ObteVoComponent the presenter and audio
    // request providers are memoized, so every interactor created receives the same view and the
    // same request object.
    return provideObteVoContainerInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), getAudioRecordPermissionRequestProvider.get());
  }

  public static ObteVoInteractorFactory create(
      Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<ContainerEvents> presenterProvider,
      Provider<ObteVoContainerDependency> sharedDependencyProvider,
      Provider<AudioRecordPermissionRequest> getAudioRecordPermissionRequestProvider) {
    return new ObteVoInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, getAudioRecordPermissionRequestProvider);
  }

  /**
   * Lets the interactor be made from plain values without a factory instance. A null from the
   * module becomes NullPointerException here rather than later, where the interactor is used.
   */
  public static ObteVoContainerInteractor provideObteVoContainerInteractorMP$partnerApp_V5_134_3_productionRelease(
      ObteVoContainerBuilder.ParentComponent parentComponent,
      ContainerEvents presenter, ObteVoContainerDependency sharedDependency,
      AudioRecordPermissionRequest getAudioRecordPermissionRequest) {
    return Preconditions.checkNotNullFromProvides(ObteVoContainerModule.provideObteVoContainerInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency, getAudioRecordPermissionRequest));
  }
}
