/*
 * Supplies the message feed repo binding by calling the module's no-argument provider method on
 * each get(), with no other dependency.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import messages.SendBirdMessageFeedRepo;

public final class SendbirdNotificationCountRepoFactory implements Factory<SendBirdMessageFeedRepo> {
  private final MainApplicationModule module;

  public SendbirdNotificationCountRepoFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public SendBirdMessageFeedRepo get() {
    return provideSendbirdNotificationCountRepo(module);
  }

  public static SendbirdNotificationCountRepoFactory create(MainApplicationModule module) {
    return new SendbirdNotificationCountRepoFactory(module);
  }

  public static SendBirdMessageFeedRepo provideSendbirdNotificationCountRepo(
      MainApplicationModule instance) {
    // A null from the module turns into a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSendbirdNotificationCountRepo());
  }
}
