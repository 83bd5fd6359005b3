package app.adapters;

import app.assistant2.AssistantHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssistantAudioAdapterFactory implements Factory<AssistantAudioAdapter> {
  private final Provider<AssistantHelper> assistantHelperProvider;

  public AssistantAudioAdapterFactory(Provider<AssistantHelper> assistantHelperProvider) {
    this.assistantHelperProvider = assistantHelperProvider;
  }

  @Override
  public AssistantAudioAdapter get() {
    return new AssistantAudioAdapter(assistantHelperProvider.get());
  }

  public static AssistantAudioAdapterFactory create(Provider<AssistantHelper> assistantHelperProvider) {
    return new AssistantAudioAdapterFactory(assistantHelperProvider);
  }
}
