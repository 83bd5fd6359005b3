/*
 * Turns an Android context and an audio recorder config into a MediaRecorderFactory through
 * ObteVoModule. get() reads both inputs from their providers at call time, and the static method
 * lets a caller skip providers.
 */
package app.priterio;

import audio.recorder.AudioRecorderConfig;

import audio.recording.MediaRecorderFactory;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Builds a new MediaRecorderFactory per get(). Whether the config it receives is shared depends on
 * the provider passed in; ObteVoComponent passes a scoped one.
 */
public final class MediaRecorderFactoryProvider implements Factory<MediaRecorderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioRecorderConfig> audioRecorderConfigProvider;

  public MediaRecorderFactoryProvider(Provider<Context> contextProvider,
      Provider<AudioRecorderConfig> audioRecorderConfigProvider) {
    this.contextProvider = contextProvider;
    this.audioRecorderConfigProvider = audioRecorderConfigProvider;
  }

  @Override
  public MediaRecorderFactory get() {
    // The context is fetched before the config, and both are fetched only when get() runs, never
    // at construction.
    return provideMediaRecorderFactory(contextProvider.get(), audioRecorderConfigProvider.get());
  }

  public static MediaRecorderFactoryProvider create(Provider<Context> contextProvider,
      Provider<AudioRecorderConfig> audioRecorderConfigProvider) {
    return new MediaRecorderFactoryProvider(contextProvider, audioRecorderConfigProvider);
  }

  public static MediaRecorderFactory provideMediaRecorderFactory(Context context,
      AudioRecorderConfig audioRecorderConfig) {
    // A null from the module method becomes an exception here instead of a null factory.
    return Preconditions.checkNotNullFromProvides(ObteVoModule.provideMediaRecorderFactory(context, audioRecorderConfig));
  }
}
