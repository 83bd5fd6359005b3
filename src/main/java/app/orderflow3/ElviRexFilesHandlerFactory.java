/*
 * Supplies a PodFileStore that the module builds from a PDF path provider and file operations on
 * File objects; get() resolves both inputs and calls the module every time, with no caching here.
 */
package app.orderflow3;

import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import app.zallatra.bridge.PdfPathProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.io.File;
import pod.files.PodFileStore;
import storage.files.FileOperations;

public final class ElviRexFilesHandlerFactory implements Factory<PodFileStore> {
  private final Provider<PdfPathProvider> pdfPathProvider;

  /**
   * Operations are typed on java.io.File, so only a FileOperations<File> binding can satisfy it.
   */
  private final Provider<FileOperations<File>> fileProvider;

  public ElviRexFilesHandlerFactory(Provider<PdfPathProvider> pdfPathProvider,
      Provider<FileOperations<File>> fileProvider) {
    this.pdfPathProvider = pdfPathProvider;
    this.fileProvider = fileProvider;
  }

  public static ElviRexFilesHandlerFactory create(
      Provider<PdfPathProvider> pdfPathProvider, Provider<FileOperations<File>> fileProvider) {
    return new ElviRexFilesHandlerFactory(pdfPathProvider, fileProvider);
  }

  /**
   * Static form for callers holding the values directly; a null result throws
   * NullPointerException.
   */
  public static PodFileStore provideElviRexFilesHandler(PdfPathProvider pdfPathProvider,
      FileOperations<File> fileOperations) {
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.provideElviRexFilesHandler(pdfPathProvider, fileOperations));
  }

  @Override
  public PodFileStore get() {
    // The path provider is resolved before the file operations.
    return provideElviRexFilesHandler(pdfPathProvider.get(), fileProvider.get());
  }
}
