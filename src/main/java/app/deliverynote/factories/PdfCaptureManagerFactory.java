/*
 * Assembles the DocumentScanner for the delivery-note list by collecting seven dependencies and
 * passing them to one module method. get() reads each provider once per call, in constructor
 * order, and forwards the values unchanged. The static getPDFCaptureManager lets callers supply
 * the values themselves. By type, the PodFileStore argument is what ElviRexFilesHandlerFactory
 * produces and the PdfPathProvider is what GetPdfPathFactory produces. Which concrete providers
 * are wired in is decided by whoever calls create.
 */
package app.deliverynote.factories;

import app.documentscanner.DocumentScanner;
import app.model.s3.ImageCompressor;
import app.zallatra.bridge.PdfPathProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import lanlabex.wiring.RallaLioListDependency;
import pod.files.PodFileStore;
import analytics3.RemoteConfigRepo;

/**
 * Supplies the DocumentScanner by passing seven provided values to
 * RallaLioListModule.getPDFCaptureManager. Several field names do not match the type they
 * yield: pdfCaptureStateProvider gives a RallaLioListDependency and pdfCaptureStorageProvider
 * an ImageCompressor, so match arguments by type.
 */
public final class PdfCaptureManagerFactory implements Factory<DocumentScanner> {
  private final Provider<RallaLioListDependency> pdfCaptureStateProvider;

  private final Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider;

  /**
   * The router is read inside every get(), so whatever its provider needs to build a router is
   * resolved before the scanner is made.
   */
  private final Provider<RallaLioListRouter> routerProvider;

  private final Provider<ImageCompressor> pdfCaptureStorageProvider;

  private final Provider<PdfPathProvider> pdfPathProvider;

  /**
   * Holds the file store that reaches the scanner alongside the PDF path provider.
   */
  private final Provider<PodFileStore> elviRexFilesHandlerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PdfCaptureManagerFactory(
      Provider<RallaLioListDependency> pdfCaptureStateProvider,
      Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider,
      Provider<RallaLioListRouter> routerProvider,
      Provider<ImageCompressor> pdfCaptureStorageProvider,
      Provider<PdfPathProvider> pdfPathProvider,
      Provider<PodFileStore> elviRexFilesHandlerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.pdfCaptureStateProvider = pdfCaptureStateProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.routerProvider = routerProvider;
    this.pdfCaptureStorageProvider = pdfCaptureStorageProvider;
    this.pdfPathProvider = pdfPathProvider;
    this.elviRexFilesHandlerProvider = elviRexFilesHandlerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PdfCaptureManagerFactory create(
      Provider<RallaLioListDependency> pdfCaptureStateProvider,
      Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider,
      Provider<RallaLioListRouter> routerProvider,
      Provider<ImageCompressor> pdfCaptureStorageProvider,
      Provider<PdfPathProvider> pdfPathProvider,
      Provider<PodFileStore> elviRexFilesHandlerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PdfCaptureManagerFactory(pdfCaptureStateProvider, parentComponentProvider, routerProvider, pdfCaptureStorageProvider, pdfPathProvider, elviRexFilesHandlerProvider, remoteConfigRepoProvider);
  }

  public static DocumentScanner getPDFCaptureManager(RallaLioListDependency pdfCaptureState,
      RallaLioListBuilder.ParentComponent parentComponent, RallaLioListRouter router,
      ImageCompressor pdfCaptureStorage, PdfPathProvider pdfPathProvider,
      PodFileStore elviRexFilesHandler, RemoteConfigRepo remoteConfigRepo) {
    // The seven arguments reach the module in the same order as the parameters, and a null result
    // throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RallaLioListModule.getPDFCaptureManager(pdfCaptureState, parentComponent, router, pdfCaptureStorage, pdfPathProvider, elviRexFilesHandler, remoteConfigRepo));
  }

  @Override
  public DocumentScanner get() {
    // Every call triggers seven provider reads and a new module call, so repeated get() calls can
    // yield distinct scanners unless the factory sits behind a caching provider.
    return getPDFCaptureManager(pdfCaptureStateProvider.get(), parentComponentProvider.get(), routerProvider.get(), pdfCaptureStorageProvider.get(), pdfPathProvider.get(), elviRexFilesHandlerProvider.get(), remoteConfigRepoProvider.get());
  }
}
