/*
 * Builds DocumentsImpl from a document repository and an owner repository. Both are fetched from
 * their providers on every get, so each call constructs a new object. The component caches the
 * result and binds it as the upload repository.
 */
package app.documents;

import app.model.s3.DocumentRepository;
import app.owner.OwnerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterDepsFactory implements Factory<DocumentsImpl> {
  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<OwnerRepository> leadsRepositoryProvider;

  public PresenterDepsFactory(Provider<DocumentRepository> documentRepositoryProvider,
      Provider<OwnerRepository> leadsRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.leadsRepositoryProvider = leadsRepositoryProvider;
  }

  @Override
  public DocumentsImpl get() {
    // documentRepositoryProvider is resolved first, so if it throws, the owner repository is never
    // requested.
    return newInstance(documentRepositoryProvider.get(), leadsRepositoryProvider.get());
  }

  public static PresenterDepsFactory create(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<OwnerRepository> leadsRepositoryProvider) {
    return new PresenterDepsFactory(documentRepositoryProvider, leadsRepositoryProvider);
  }

  public static DocumentsImpl newInstance(DocumentRepository documentRepository,
      OwnerRepository leadsRepository) {
    return new DocumentsImpl(documentRepository, leadsRepository);
  }
}
