package voiceintent;

import voice.assistance.ObteVoApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntentResultUseCaseImplFactory implements Factory<IntentResultUseCaseImpl> {
  private final Provider<ObteVoApi> intentRecognizerServiceProvider;

  public IntentResultUseCaseImplFactory(Provider<ObteVoApi> intentRecognizerServiceProvider) {
    this.intentRecognizerServiceProvider = intentRecognizerServiceProvider;
  }

  @Override
  public IntentResultUseCaseImpl get() {
    return new IntentResultUseCaseImpl(intentRecognizerServiceProvider.get());
  }

  public static IntentResultUseCaseImplFactory create(
      Provider<ObteVoApi> intentRecognizerServiceProvider) {
    return new IntentResultUseCaseImplFactory(intentRecognizerServiceProvider);
  }
}
