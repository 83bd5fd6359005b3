/*
 * Builds ChatInfoRepoImpl from a UserInfoCallback, a UserIdStore and a CoroutineScope, resolving
 * all three providers on each get() in constructor order. create() only stores the providers.
 * newInstance() builds from values already in hand.
 */
package app.session2;

import app.callbacks2.UserInfoCallback;
import app.chat2.UserIdStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedSessionFactory implements Factory<ChatInfoRepoImpl> {
  private final Provider<UserInfoCallback> sessionSourceProvider;

  /**
   * Despite its name, this supplies the UserIdStore passed second to the constructor.
   */
  private final Provider<UserIdStore> syncProvider;

  /**
   * Resolved on every get(); whether separate repos share one scope depends on this provider's
   * binding.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public ScopedSessionFactory(Provider<UserInfoCallback> sessionSourceProvider,
      Provider<UserIdStore> syncProvider, Provider<CoroutineScope> scopeProvider) {
    this.sessionSourceProvider = sessionSourceProvider;
    this.syncProvider = syncProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ScopedSessionFactory create(Provider<UserInfoCallback> sessionSourceProvider,
      Provider<UserIdStore> syncProvider, Provider<CoroutineScope> scopeProvider) {
    return new ScopedSessionFactory(sessionSourceProvider, syncProvider, scopeProvider);
  }

  public static ChatInfoRepoImpl newInstance(UserInfoCallback userInfoCallback,
      UserIdStore userIdStore, CoroutineScope coroutineScope) {
    return new ChatInfoRepoImpl(userInfoCallback, userIdStore, coroutineScope);
  }

  @Override
  public ChatInfoRepoImpl get() {
    // Providers are asked left to right; a failure in one stops the rest from being resolved.
    return newInstance(sessionSourceProvider.get(), syncProvider.get(), scopeProvider.get());
  }
}
