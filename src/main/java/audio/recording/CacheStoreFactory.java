/*
 * Supplies an AudioRecorderImpl built from a Context and a MediaRecorderFactory, each read from
 * its provider when get is called. No instance is kept, so every get constructs a new recorder.
 */
package audio.recording;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CacheStoreFactory implements Factory<AudioRecorderImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the MediaRecorderFactory handed to the AudioRecorderImpl constructor as its second
   * argument.
   */
  private final Provider<MediaRecorderFactory> cacheConfigProvider;

  public CacheStoreFactory(Provider<Context> contextProvider,
      Provider<MediaRecorderFactory> cacheConfigProvider) {
    this.contextProvider = contextProvider;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  public static CacheStoreFactory create(Provider<Context> contextProvider,
      Provider<MediaRecorderFactory> cacheConfigProvider) {
    return new CacheStoreFactory(contextProvider, cacheConfigProvider);
  }

  /**
   * Static construction path for callers that already hold both values; it bypasses the providers
   * entirely.
   */
  public static AudioRecorderImpl newInstance(Context context, MediaRecorderFactory cacheConfig) {
    return new AudioRecorderImpl(context, cacheConfig);
  }

  @Override
  public AudioRecorderImpl get() {
    return newInstance(contextProvider.get(), cacheConfigProvider.get());
  }
}
