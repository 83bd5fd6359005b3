package fileupload;

import app.document.RecordDocumentRequestUseCase;
import app.document.UploadDocument;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This class contains all factory methods used to inject all dependencies of {@link RecordDocumentRequestUseCase}
 */
public final class RecordDocumentRequestUseCaseFactory implements Factory<RecordDocumentRequestUseCase> {
  private final Provider<UploadDocument> uploadDocumentProvider;

  public RecordDocumentRequestUseCaseFactory(Provider<UploadDocument> uploadDocumentProvider) {
    this.uploadDocumentProvider = uploadDocumentProvider;
  }

  @Override
  public RecordDocumentRequestUseCase get() {
    return newInstance(uploadDocumentProvider.get());
  }

  public static RecordDocumentRequestUseCaseFactory create(Provider<UploadDocument> uploadDocumentProvider) {
    return new RecordDocumentRequestUseCaseFactory(uploadDocumentProvider);
  }

  // What FileUploadProviders.provideUploadAndAckEvmeLio returns.
  public static RecordDocumentRequestUseCase newInstance(UploadDocument uploadDocument) {
    return FileUploadProviders.provideUploadAndAckEvmeLio(uploadDocument);
  }
}
