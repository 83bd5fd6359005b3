/*
 * Exposes a ChatInfoRepoImpl as the ChatInfoRepo type through the module's mutableChatInfoRepo
 * method; chatInfoProvider is asked for the implementation on every get().
 */
package app.di5;

import app.session2.ChatInfoRepo;
import app.session2.ChatInfoRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MutableChatInfoRepoFactory implements Factory<ChatInfoRepo> {
  private final MainApplicationModule module;

  private final Provider<ChatInfoRepoImpl> chatInfoProvider;

  public MutableChatInfoRepoFactory(MainApplicationModule module,
      Provider<ChatInfoRepoImpl> chatInfoProvider) {
    this.module = module;
    this.chatInfoProvider = chatInfoProvider;
  }

  @Override
  public ChatInfoRepo get() {
    // The implementation is resolved before the module is called, so a failure while building it
    // surfaces here and the module method never runs.
    return mutableChatInfoRepo(module, chatInfoProvider.get());
  }

  public static MutableChatInfoRepoFactory create(MainApplicationModule module,
      Provider<ChatInfoRepoImpl> chatInfoProvider) {
    return new MutableChatInfoRepoFactory(module, chatInfoProvider);
  }

  public static ChatInfoRepo mutableChatInfoRepo(MainApplicationModule instance,
      ChatInfoRepoImpl chatInfo) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mutableChatInfoRepo(chatInfo));
  }
}
