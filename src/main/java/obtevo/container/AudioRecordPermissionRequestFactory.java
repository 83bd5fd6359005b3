/*
 * Supplies an AudioRecordPermissionRequest on each get() by fetching the parent component from its
 * provider and passing it to ObteVoContainerModule, which must not return null. The factory keeps
 * no value of its own, so ObteVoComponent wraps it in DoubleCheck to share one request per
 * component.
 */
package obtevo.container;

import app.permissions3.AudioRecordPermissionRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AudioRecordPermissionRequestFactory implements Factory<AudioRecordPermissionRequest> {
  private final Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider;

  public AudioRecordPermissionRequestFactory(
      Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider) {

    this.parentComponentProvider = parentComponentProvider;
  }

  @java.lang.Override
  public AudioRecordPermissionRequest get() {
    return provideGetAudioRecordPermissionRequest(parentComponentProvider.get());
  }

  public static AudioRecordPermissionRequestFactory create(
      Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider) {
    return new AudioRecordPermissionRequestFactory(parentComponentProvider);
  }

  /**
   * Can be called without a factory instance. get() routes through it, so both paths apply the
   * same NullPointerException check to the module's result.
   */
  public static AudioRecordPermissionRequest provideGetAudioRecordPermissionRequest(
      ObteVoContainerBuilder.ParentComponent parentComponent) {
    return Preconditions.checkNotNullFromProvides(ObteVoContainerModule.provideGetAudioRecordPermissionRequest(parentComponent));
  }
}
