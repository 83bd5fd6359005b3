/*
 * Exposes a DocumentRepository by taking a DocumentRepositoryImpl from its provider and passing it
 * through DocumentDataModule.documentRepository, whose return value becomes the binding for the
 * interface type.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.model.s3.DocumentRepository;

public final class DocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final DocumentDataModule module;

  private final Provider<DocumentRepositoryImpl> provider;

  public DocumentRepositoryFactory(DocumentDataModule module,
      Provider<DocumentRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DocumentRepository get() {
    // Resolves the implementation again on each call before handing it to the module.
    return documentRepository(module, provider.get());
  }

  public static DocumentRepositoryFactory create(DocumentDataModule module,
      Provider<DocumentRepositoryImpl> provider) {
    return new DocumentRepositoryFactory(module, provider);
  }

  public static DocumentRepository documentRepository(DocumentDataModule instance,
      DocumentRepositoryImpl documentRepositoryImpl) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.documentRepository(documentRepositoryImpl));
  }
}
