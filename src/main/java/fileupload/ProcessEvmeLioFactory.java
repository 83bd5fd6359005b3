package fileupload;

import app.document.ProcessEvmeLio;
import app.document.RecordDocumentRequestUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This class contains all factory methods used to inject all dependencies of {@link ProcessEvmeLio}
 */
public final class ProcessEvmeLioFactory implements Factory<ProcessEvmeLio> {
  private final Provider<RecordDocumentRequestUseCase> recordDocumentRequestProvider;

  public ProcessEvmeLioFactory(Provider<RecordDocumentRequestUseCase> recordDocumentRequestProvider) {
    this.recordDocumentRequestProvider = recordDocumentRequestProvider;
  }

  @Override
  public ProcessEvmeLio get() {
    return newInstance(recordDocumentRequestProvider.get());
  }

  public static ProcessEvmeLioFactory create(Provider<RecordDocumentRequestUseCase> recordDocumentRequestProvider) {
    return new ProcessEvmeLioFactory(recordDocumentRequestProvider);
  }

  // What FileUploadProviders.provideProcessEvmeLio returns.
  public static ProcessEvmeLio newInstance(RecordDocumentRequestUseCase recordDocumentRequest) {
    return FileUploadProviders.provideProcessEvmeLio(recordDocumentRequest);
  }
}
