/*
 * Sets the two package-visible fields of a BaseAssistant from outside, with one static method per
 * field. The generic injectMembers entry point throws UnsupportedOperationException instead.
 */
package app.assistant;

import dagger.MembersInjector;

public final class AssistantInjector implements MembersInjector<BaseAssistant> {
  public static void injectAudioAssistant(BaseAssistant instance, AudioAssistant audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectScreenAwakeManager(BaseAssistant instance, ScreenAwakeManager screenAwakeManager) {
    instance.screenAwakeManager = screenAwakeManager;
  }

  @Override
  public void injectMembers(BaseAssistant instance) {
    throw new UnsupportedOperationException();
  }
}
