/*
 * Produces the assistance interactor by collecting nine dependencies from providers and passing
 * them in order to ObteVoModule's provider method, which must not return null. get() fetches every
 * provider on each call and builds a new interactor; ObteVoComponent wraps this factory in
 * DoubleCheck to keep one interactor per component. The static create and provide methods let
 * callers build the factory, or the interactor, without going through get().
 */
package app.priterio;

import in.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor;

import obtevo.ObteVoView;

import app.norrovik.PorterObteVoDependency;

import app.permissions3.AudioRecordPermissionRequest;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import voiceintent.FetchOrderHistoryUseCase;

import voiceintent.GetChatSupportUrl;

import voiceintent.IntentResultUseCase;

import voiceintent.VoiceIntentRecognizer;

import voiceintent.VoiceRecorder;

public final class ObteVoInteractorFactory implements Factory<PorterObteVoInteractor> {
  /**
   * Slots are bound by constructor position, not by field name: for example, audioRecorderProvider
   * holds the FetchOrderHistoryUseCase provider and statusProvider holds the GetChatSupportUrl
   * provider.
   */
  private final Provider<ObteVoBuilder.ObteVoParentComponent> componentProvider;

  private final Provider<ObteVoView> routerDependencyProvider;

  private final Provider<PorterObteVoDependency> sharedDependencyProvider;

  private final Provider<VoiceIntentRecognizer> recorderConfigProvider;

  private final Provider<IntentResultUseCase> recorderStateProvider;

  private final Provider<VoiceRecorder> recorderEventProvider;

  private final Provider<FetchOrderHistoryUseCase> audioRecorderProvider;

  private final Provider<GetChatSupportUrl> statusProvider;

  private final Provider<AudioRecordPermissionRequest> audioRecordPermissionProvider;

  /**
   * ObteVoComponent passes several of these as raw-cast providers. The parameter types
   * are therefore checked only when get() uses the values.
   */
  public ObteVoInteractorFactory(
      Provider<ObteVoBuilder.ObteVoParentComponent> componentProvider,
      Provider<ObteVoView> routerDependencyProvider,
      Provider<PorterObteVoDependency> sharedDependencyProvider,
      Provider<VoiceIntentRecognizer> recorderConfigProvider,
      Provider<IntentResultUseCase> recorderStateProvider,
      Provider<VoiceRecorder> recorderEventProvider,
      Provider<FetchOrderHistoryUseCase> audioRecorderProvider,
      Provider<GetChatSupportUrl> statusProvider,
      Provider<AudioRecordPermissionRequest> audioRecordPermissionProvider) {
    this.componentProvider = componentProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.recorderConfigProvider = recorderConfigProvider;
    this.recorderStateProvider = recorderStateProvider;
    this.recorderEventProvider = recorderEventProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.statusProvider = statusProvider;
    this.audioRecordPermissionProvider = audioRecordPermissionProvider;
  }

  @Override
  public PorterObteVoInteractor get() {
    // All nine providers are fetched in argument order before the module method runs; an exception
    // from one stops the providers after it from being asked.
    return providePorterObteVoInteractorMP$partnerApp_V5_134_3_productionRelease(componentProvider.get(), routerDependencyProvider.get(), sharedDependencyProvider.get(), recorderConfigProvider.get(), recorderStateProvider.get(), recorderEventProvider.get(), audioRecorderProvider.get(), statusProvider.get(), audioRecordPermissionProvider.get());
  }

  public static ObteVoInteractorFactory create(
      Provider<ObteVoBuilder.ObteVoParentComponent> componentProvider,
      Provider<ObteVoView> routerDependencyProvider,
      Provider<PorterObteVoDependency> sharedDependencyProvider,
      Provider<VoiceIntentRecognizer> recorderConfigProvider,
      Provider<IntentResultUseCase> recorderStateProvider,
      Provider<VoiceRecorder> recorderEventProvider,
      Provider<FetchOrderHistoryUseCase> audioRecorderProvider,
      Provider<GetChatSupportUrl> statusProvider,
      Provider<AudioRecordPermissionRequest> audioRecordPermissionProvider) {
    // Argument order must match the constructor exactly. Several providers arrive raw-cast from
    // ObteVoComponent, so a swap would not fail to compile and would surface only when get() uses
    // the values.
    return new ObteVoInteractorFactory(componentProvider, routerDependencyProvider, sharedDependencyProvider, recorderConfigProvider, recorderStateProvider, recorderEventProvider, audioRecorderProvider, statusProvider, audioRecordPermissionProvider);
  }

  public static PorterObteVoInteractor providePorterObteVoInteractorMP$partnerApp_V5_134_3_productionRelease(
      ObteVoBuilder.ObteVoParentComponent component,
      ObteVoView routerDependency, PorterObteVoDependency sharedDependency,
      VoiceIntentRecognizer recorderConfig, IntentResultUseCase recorderState,
      VoiceRecorder recorderEvent, FetchOrderHistoryUseCase audioRecorder,
      GetChatSupportUrl status, AudioRecordPermissionRequest audioRecordPermissionRequest) {
    // A null from the module method throws here, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(ObteVoModule.providePorterObteVoInteractorMP$partnerApp_V5_134_3_productionRelease(component, routerDependency, sharedDependency, recorderConfig, recorderState, recorderEvent, audioRecorder, status, audioRecordPermissionRequest));
  }
}
