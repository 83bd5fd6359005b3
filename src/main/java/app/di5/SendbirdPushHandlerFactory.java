/*
 * Supplies the Sendbird library's SendbirdPushHandler type, built by the module's
 * sendbirdPushHandler from a SendbirdNotificationHandler. get() resolves that handler from its
 * provider and passes it to the static method, which calls the module and throws
 * NullPointerException on a null result.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import chat.SendbirdNotificationHandler;

import com.sendbird.android.push.SendbirdPushHandler;

public final class SendbirdPushHandlerFactory implements Factory<SendbirdPushHandler> {
  private final MainApplicationModule module;

  private final Provider<SendbirdNotificationHandler> dependencyProvider;

  public SendbirdPushHandlerFactory(MainApplicationModule module,
      Provider<SendbirdNotificationHandler> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SendbirdPushHandler get() {
    // Each call resolves the notification handler again, and this class keeps neither it nor the
    // result.
    return sendbirdPushHandler(module, dependencyProvider.get());
  }

  public static SendbirdPushHandlerFactory create(MainApplicationModule module,
      Provider<SendbirdNotificationHandler> dependencyProvider) {
    return new SendbirdPushHandlerFactory(module, dependencyProvider);
  }

  public static SendbirdPushHandler sendbirdPushHandler(MainApplicationModule instance,
      SendbirdNotificationHandler sendbirdNotificationHandler) {
    return Preconditions.checkNotNullFromProvides(instance.sendbirdPushHandler(sendbirdNotificationHandler));
  }
}
