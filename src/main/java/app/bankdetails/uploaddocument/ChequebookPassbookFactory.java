/*
 * Adapts GalroRenModule.markChequebookPassbookUploaded to a Dagger Factory. get() pulls a document
 * repository, a roles repository and a build config from the three providers, passes them to the
 * module method and rejects a null result. GalroRenComponent wraps this factory in DoubleCheck, so
 * within one component the first successful result is reused.
 */
package app.bankdetails.uploaddocument;

import app.model.s3.DocumentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import norsavan.DocumentUploadRepository;

/**
 * Factory for the DocumentUploadRepository returned by
 * GalroRenModule.markChequebookPassbookUploaded. Each get() makes a new one.
 */
public final class ChequebookPassbookFactory implements Factory<DocumentUploadRepository> {
  /**
   * The providers are stored here and not resolved, so nothing is fetched until get() runs.
   */
  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<RolesRepository> rolesRepoProvider;

  private final Provider<BuildConfigUtil> buildConfigUtilProvider;

  public ChequebookPassbookFactory(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<RolesRepository> rolesRepoProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.rolesRepoProvider = rolesRepoProvider;
    this.buildConfigUtilProvider = buildConfigUtilProvider;
  }

  public static ChequebookPassbookFactory create(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<RolesRepository> rolesRepoProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    return new ChequebookPassbookFactory(documentRepositoryProvider, rolesRepoProvider, buildConfigUtilProvider);
  }

  public static DocumentUploadRepository markChequebookPassbookUploaded(
      DocumentRepository documentRepository, RolesRepository rolesRepo, BuildConfigUtil buildConfigUtil) {
    // Lets callers that already hold the three values skip the providers. checkNotNullFromProvides
    // throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(GalroRenModule.markChequebookPassbookUploaded(documentRepository, rolesRepo, buildConfigUtil));
  }

  @Override
  public DocumentUploadRepository get() {
    // Arguments are evaluated left to right, and if any provider throws, the module method is
    // never reached.
    return markChequebookPassbookUploaded(documentRepositoryProvider.get(), rolesRepoProvider.get(), buildConfigUtilProvider.get());
  }
}
