/*
 * Supplies an InitiateChatService by passing the HttpClientProvider taken from its one provider to
 * ChatInitiateProvider.initiateChatService, building a new value on each get().
 */
package chat.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.http.HttpClientProvider;
import chat.initiate.InitiateChatService;

@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class InitiateChatServiceFactory implements Factory<InitiateChatService> {
  private final Provider<HttpClientProvider> httpClientProvider;

  public InitiateChatServiceFactory(Provider<HttpClientProvider> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public InitiateChatService get() {
    return initiateChatService(httpClientProvider.get());
  }

  public static InitiateChatServiceFactory create(Provider<HttpClientProvider> httpClientProvider) {
    return new InitiateChatServiceFactory(httpClientProvider);
  }

  public static InitiateChatService initiateChatService(HttpClientProvider httpClientProvider) {
    // If the provider method returns null, this throws a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(ChatInitiateProvider.initiateChatService(httpClientProvider));
  }
}
