/*
 * Dagger factory that turns a SendbirdNotificationHandler, the type
 * MutableSendbirdNotificationRepoFactory produces, into a SendbirdNotificationSource through the
 * module's sendbirdNotificationRepo$chat_release method. get fetches the handler from
 * repoProvider, then calls the static helper, which also rejects a null result.
 */
package app.chat.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import notification.SendbirdNotificationHandler;
import notification.SendbirdNotificationSource;

public final class SendbirdNotificationRepoFactory implements Factory<SendbirdNotificationSource> {
  private final SendbirdNotificationRepoProvider module;

  private final Provider<SendbirdNotificationHandler> repoProvider;

  public SendbirdNotificationRepoFactory(SendbirdNotificationRepoProvider module,
      Provider<SendbirdNotificationHandler> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static SendbirdNotificationRepoFactory create(SendbirdNotificationRepoProvider module,
      Provider<SendbirdNotificationHandler> repoProvider) {
    return new SendbirdNotificationRepoFactory(module, repoProvider);
  }

  public static SendbirdNotificationSource sendbirdNotificationRepo$chat_release(
      SendbirdNotificationRepoProvider instance, SendbirdNotificationHandler repository) {
    // A null return from the module method fails at this check rather than reaching code that
    // depends on SendbirdNotificationSource.
    return Preconditions.checkNotNullFromProvides(instance.sendbirdNotificationRepo$chat_release(repository));
  }

  @Override
  public SendbirdNotificationSource get() {
    return sendbirdNotificationRepo$chat_release(module, repoProvider.get());
  }
}
