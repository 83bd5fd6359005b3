/*
 * Builds a CallState in two steps: the no-argument constructor creates it, then
 * CallStateMembersInjector.injectAudioManager sets its audio controller from the provider.
 */
package app.factories;

import audiovolume.AudioStreamController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallStateFactory implements Factory<CallState> {
  private final Provider<AudioStreamController> audioManagerProvider;

  public CallStateFactory(Provider<AudioStreamController> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public CallState get() {
    CallState instance = newInstance();
    // Injection must run before the instance is returned; skipping it leaves audioManager null, so
    // isCallActive would throw.
    CallStateMembersInjector.injectAudioManager(instance, audioManagerProvider.get());
    return instance;
  }

  public static CallStateFactory create(Provider<AudioStreamController> audioManagerProvider) {
    return new CallStateFactory(audioManagerProvider);
  }

  public static CallState newInstance() {
    return new CallState();
  }
}
