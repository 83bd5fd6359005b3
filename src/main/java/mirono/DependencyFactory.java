/*
 * Supplies a PendingDocumentsReminderCardPlatformDependencyProvider built from a
 * DocumentRepository and an AuthRepository. The component passes create() two providers that read
 * the parent component. get() pulls one value from each and hands both to newInstance, which only
 * calls the constructor. Nothing here caches the result, so each get() builds a new object unless
 * a wrapper memoizes it.
 */
package mirono;

import app.model.s3.DocumentRepository;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the platform dependency provider from the document and auth repositories. The component
 * hands this object out as the CalraLinDataSource.
 */
@SuppressWarnings("unchecked")
public final class DependencyFactory implements Factory<PendingDocumentsReminderCardPlatformDependencyProvider> {
  /**
   * Read on every get(); in the component this provider calls the parent's documentRepository()
   * each time, with no caching of its own.
   */
  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public DependencyFactory(Provider<DocumentRepository> documentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PendingDocumentsReminderCardPlatformDependencyProvider get() {
    // Both providers are asked afresh on each call, document repository first, so a provider that
    // throws stops construction before the constructor runs.
    return newInstance(documentRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static DependencyFactory create(Provider<DocumentRepository> documentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new DependencyFactory(documentRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Static so that code already holding both repositories can build the object without going
   * through providers.
   */
  public static PendingDocumentsReminderCardPlatformDependencyProvider newInstance(
      DocumentRepository documentRepository, AuthRepository authRepository) {
    return new PendingDocumentsReminderCardPlatformDependencyProvider(documentRepository, authRepository);
  }
}
