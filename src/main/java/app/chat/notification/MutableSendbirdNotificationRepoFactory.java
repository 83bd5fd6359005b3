/*
 * Dagger factory that obtains a SendbirdNotificationHandler by passing a
 * SendbirdNotificationManager to the module's mutableSendbirdNotificationRepo$chat_release method.
 * The module object is held directly, not through a provider, so every get call reuses it and
 * fetches a manager from repoProvider again.
 */
package app.chat.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import notification.SendbirdNotificationHandler;
import notification.SendbirdNotificationManager;

public final class MutableSendbirdNotificationRepoFactory implements Factory<SendbirdNotificationHandler> {
  private final SendbirdNotificationRepoProvider module;

  private final Provider<SendbirdNotificationManager> repoProvider;

  public MutableSendbirdNotificationRepoFactory(SendbirdNotificationRepoProvider module,
      Provider<SendbirdNotificationManager> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static MutableSendbirdNotificationRepoFactory create(
      SendbirdNotificationRepoProvider module,
      Provider<SendbirdNotificationManager> repoProvider) {
    return new MutableSendbirdNotificationRepoFactory(module, repoProvider);
  }

  /**
   * Static entry point that runs the module method without a factory; get uses it too, so both
   * paths share the null check.
   */
  public static SendbirdNotificationHandler mutableSendbirdNotificationRepo$chat_release(
      SendbirdNotificationRepoProvider instance, SendbirdNotificationManager repository) {
    // checkNotNullFromProvides makes a null return from the module method fail here with an
    // exception instead of placing null into the dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.mutableSendbirdNotificationRepo$chat_release(repository));
  }

  @Override
  public SendbirdNotificationHandler get() {
    return mutableSendbirdNotificationRepo$chat_release(module, repoProvider.get());
  }
}
