/*
 * Builds a NoticeBoardRepo from an HttpClient and an AuditTokenProvider through
 * HomeModule.Companion.provideNoticeBoardRepo, either from providers in get() or from ready values
 * in the static method.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import audit2.AuditTokenProvider;
import io.ktor.client.HttpClient;
import noticeboard2.NoticeBoardRepo;

/**
 * create() only stores the two providers; neither is resolved until get() runs.
 */
public final class NoticeBoardRepoFactory implements Factory<NoticeBoardRepo> {
  private final Provider<HttpClient> noticeApiProvider;

  private final Provider<AuditTokenProvider> noticeStoreProvider;

  public NoticeBoardRepoFactory(Provider<HttpClient> noticeApiProvider,
      Provider<AuditTokenProvider> noticeStoreProvider) {
    this.noticeApiProvider = noticeApiProvider;
    this.noticeStoreProvider = noticeStoreProvider;
  }

  @Override
  public NoticeBoardRepo get() {
    // Resolves the HttpClient and AuditTokenProvider on each call and holds no instance between
    // calls. A null repository throws NullPointerException.
    return provideNoticeBoardRepo(noticeApiProvider.get(), noticeStoreProvider.get());
  }

  public static NoticeBoardRepoFactory create(Provider<HttpClient> noticeApiProvider,
      Provider<AuditTokenProvider> noticeStoreProvider) {
    return new NoticeBoardRepoFactory(noticeApiProvider, noticeStoreProvider);
  }

  /**
   * Both arguments go to the module in the order received; this static form lets code outside
   * Dagger make the same repository and still get the null check.
   */
  public static NoticeBoardRepo provideNoticeBoardRepo(HttpClient noticeApi,
      AuditTokenProvider noticeStore) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideNoticeBoardRepo(noticeApi, noticeStore));
  }
}
