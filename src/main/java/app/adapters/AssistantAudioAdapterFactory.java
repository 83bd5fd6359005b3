package app.adapters;

import app.assistant2.AssistantHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new AssistantAudioAdapter from the provider's AssistantHelper on each get(). Nothing is cached.
 */
public final class AssistantAudioAdapterFactory implements Factory<AssistantAudioAdapter> {
  private final Provider<AssistantHelper> assistantHelperProvider;

  public AssistantAudioAdapterFactory(Provider<AssistantHelper> assistantHelperProvider) {
    this.assistantHelperProvider = assistantHelperProvider;
  }

  @Override
  public AssistantAudioAdapter get() {
    return newInstance(assistantHelperProvider.get());
  }

  public static AssistantAudioAdapterFactory create(Provider<AssistantHelper> assistantHelperProvider) {
    return new AssistantAudioAdapterFactory(assistantHelperProvider);
  }

  public static AssistantAudioAdapter newInstance(AssistantHelper assistantHelper) {
    return new AssistantAudioAdapter(assistantHelper);
  }
}
