/*
 * Supplies a ChatInitiator by taking an InitiateChatService, a ChatInfoRepo and a
 * CustomMessageCallback from three providers and passing them to
 * ChatInitiateProvider.chatInitiate. Nothing is cached here, so each get() asks every provider
 * again and builds a new result.
 */
package chat.factories;

import app.callbacks2.CustomMessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import chat.initiate.InitiateChatService;
import app.chat2.ChatInitiator;
import app.session2.ChatInfoRepo;

@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class ChatInitiateFactory implements Factory<ChatInitiator> {
  private final Provider<InitiateChatService> chatServiceProvider;

  private final Provider<ChatInfoRepo> chatEventsProvider;

  private final Provider<CustomMessageCallback> chatParamsProvider;

  public ChatInitiateFactory(Provider<InitiateChatService> chatServiceProvider,
      Provider<ChatInfoRepo> chatEventsProvider,
      Provider<CustomMessageCallback> chatParamsProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.chatEventsProvider = chatEventsProvider;
    this.chatParamsProvider = chatParamsProvider;
  }

  @Override
  public ChatInitiator get() {
    // Each provider is read once per call, in the order chatInitiate expects. Whether the three
    // values are fresh or shared depends on those providers, not on this factory.
    return chatInitiate(chatServiceProvider.get(), chatEventsProvider.get(), chatParamsProvider.get());
  }

  public static ChatInitiateFactory create(Provider<InitiateChatService> chatServiceProvider,
      Provider<ChatInfoRepo> chatEventsProvider,
      Provider<CustomMessageCallback> chatParamsProvider) {
    return new ChatInitiateFactory(chatServiceProvider, chatEventsProvider, chatParamsProvider);
  }

  public static ChatInitiator chatInitiate(InitiateChatService chatService,
      ChatInfoRepo chatEvents, CustomMessageCallback chatParams) {
    // A null from the provider method is turned into a NullPointerException here, so get() never
    // hands null to the graph.
    return Preconditions.checkNotNullFromProvides(ChatInitiateProvider.chatInitiate(chatService, chatEvents, chatParams));
  }
}
