package voiceintent;

import analytics3.AppConfigProvider;
import kotlinx.serialization.json.Json;
import voice.assistance.ObteVoApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoiceIntentRecognizerImplFactory implements Factory<VoiceIntentRecognizerImpl> {
  private final Provider<ObteVoApi> intentRecognizerServiceProvider;

  private final Provider<AppConfigProvider> appConfigRepoProvider;

  private final Provider<Json> jsonProvider;

  public VoiceIntentRecognizerImplFactory(Provider<ObteVoApi> intentRecognizerServiceProvider,
      Provider<AppConfigProvider> appConfigRepoProvider, Provider<Json> jsonProvider) {
    this.intentRecognizerServiceProvider = intentRecognizerServiceProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public VoiceIntentRecognizerImpl get() {
    return new VoiceIntentRecognizerImpl(intentRecognizerServiceProvider.get(), appConfigRepoProvider.get(), jsonProvider.get());
  }

  public static VoiceIntentRecognizerImplFactory create(
      Provider<ObteVoApi> intentRecognizerServiceProvider,
      Provider<AppConfigProvider> appConfigRepoProvider, Provider<Json> jsonProvider) {
    return new VoiceIntentRecognizerImplFactory(intentRecognizerServiceProvider, appConfigRepoProvider, jsonProvider);
  }
}
