/*
 * Supplies the audio recorder config by taking the app config repository from its provider and
 * passing it to ObteVoModule, which must not return null.
 */
package app.priterio;

import analytics3.AppConfigProvider;

import audio.recorder.AudioRecorderConfig;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Produces a new config on each get(). ObteVoComponent wraps it in DoubleCheck to share
 * one per component.
 */
public final class AudioRecorderConfigFactory implements Factory<AudioRecorderConfig> {
  private final Provider<AppConfigProvider> appConfigRepoProvider;

  public AudioRecorderConfigFactory(Provider<AppConfigProvider> appConfigRepoProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public AudioRecorderConfig get() {
    // The repository is fetched from the provider on every call, so this factory keeps no
    // repository of its own.
    return provideAudioRecorderConfig(appConfigRepoProvider.get());
  }

  public static AudioRecorderConfigFactory create(
      Provider<AppConfigProvider> appConfigRepoProvider) {
    return new AudioRecorderConfigFactory(appConfigRepoProvider);
  }

  public static AudioRecorderConfig provideAudioRecorderConfig(AppConfigProvider appConfigRepo) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null config.
    return Preconditions.checkNotNullFromProvides(ObteVoModule.provideAudioRecorderConfig(appConfigRepo));
  }
}
