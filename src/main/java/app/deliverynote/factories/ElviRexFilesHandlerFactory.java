/*
 * Supplies a PodFileStore by taking a PdfPathProvider and a FileOperations<File> from its two
 * providers and passing them to RallaLioListModule.elviRexFilesHandler. Callers that already hold
 * both values can call the static method directly. get() is the path used through the Factory
 * interface, and it asks both providers again on every call, so any caching depends on how the
 * passed providers are wrapped.
 */
package app.deliverynote.factories;

import app.zallatra.bridge.PdfPathProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.io.File;
import pod.files.PodFileStore;
import storage.files.FileOperations;

public final class ElviRexFilesHandlerFactory implements Factory<PodFileStore> {
  private final Provider<PdfPathProvider> pdfPathProvider;

  private final Provider<FileOperations<File>> filesDirectoryProvider;

  /**
   * The constructor only stores both providers, so building the factory creates nothing until
   * get() runs.
   */
  public ElviRexFilesHandlerFactory(Provider<PdfPathProvider> pdfPathProvider,
      Provider<FileOperations<File>> filesDirectoryProvider) {
    this.pdfPathProvider = pdfPathProvider;
    this.filesDirectoryProvider = filesDirectoryProvider;
  }

  public static ElviRexFilesHandlerFactory create(
      Provider<PdfPathProvider> pdfPathProvider,
      Provider<FileOperations<File>> filesDirectoryProvider) {
    return new ElviRexFilesHandlerFactory(pdfPathProvider, filesDirectoryProvider);
  }

  /**
   * If RallaLioListModule.elviRexFilesHandler returns null, the exception is raised
   * here rather than passed on.
   */
  public static PodFileStore elviRexFilesHandler(PdfPathProvider pdfPathProvider,
      FileOperations<File> filesDirectory) {
    return Preconditions.checkNotNullFromProvides(RallaLioListModule.elviRexFilesHandler(pdfPathProvider, filesDirectory));
  }

  @Override
  public PodFileStore get() {
    return elviRexFilesHandler(pdfPathProvider.get(), filesDirectoryProvider.get());
  }
}
