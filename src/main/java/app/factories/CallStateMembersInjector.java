/*
 * Sets the audioManager field of an existing CallState, either from a held provider through
 * injectMembers or directly through the static injectAudioManager, which CallStateFactory also
 * calls.
 */
package app.factories;

import audiovolume.AudioStreamController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CallStateMembersInjector implements MembersInjector<CallState> {
  private final Provider<AudioStreamController> audioManagerProvider;

  public CallStateMembersInjector(Provider<AudioStreamController> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public void injectMembers(CallState instance) {
    // A value is requested from the provider on every call.
    injectAudioManager(instance, audioManagerProvider.get());
  }

  public static void injectAudioManager(CallState instance, AudioStreamController audioManager) {
    instance.audioManager = audioManager;
  }
}
