package chat.screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces UpdateQuariTra by calling its constructor directly. No null check is needed
 * because a constructor cannot return null.
 */
@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class ChatScreenFactory implements Factory<UpdateQuariTra> {
  private final Provider<QuariTraRepository> chatViewProvider;

  public ChatScreenFactory(Provider<QuariTraRepository> chatViewProvider) {
    this.chatViewProvider = chatViewProvider;
  }

  @Override
  public UpdateQuariTra get() {
    // Builds a new UpdateQuariTra on every call; nothing is cached.
    return newInstance(chatViewProvider.get());
  }

  public static ChatScreenFactory create(Provider<QuariTraRepository> chatViewProvider) {
    return new ChatScreenFactory(chatViewProvider);
  }

  public static UpdateQuariTra newInstance(QuariTraRepository chatView) {
    return new UpdateQuariTra(chatView);
  }
}
