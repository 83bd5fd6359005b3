/*
 * Builds a DocumentScanner by pulling six inputs from their providers, handing them to
 * ZallaTraModule.getPDFCaptureManager and rejecting a null result. The factory caches nothing:
 * every get() reads all six providers and calls the module again, so a single scanner per
 * component depends on the caller wrapping this factory, as the component does with DoubleCheck.
 */
package orderflow.zallatra2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import analytics3.RemoteConfigRepo;

import app.model.s3.ImageCompressor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pod.files.PodFileStore;

import app.documentscanner.DocumentScanner;

import zallatra.ZallaTraDependency;

/**
 * Creates the {@link DocumentScanner} through {@link ZallaTraModule}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfCaptureManagerFactory implements Factory<DocumentScanner> {
  private final Provider<ZallaTraDependency> sharedDependencyProvider;

  private final Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider;

  private final Provider<ZallaTraRouter> routerProvider;

  // Declared as ImageCompressor; the component fills it with an ImageCompressorImpl provider
  // through a raw cast.
  private final Provider<ImageCompressor> pdfDependencyProvider;

  private final Provider<PodFileStore> elviRexFilesHandlerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PdfCaptureManagerFactory(
      Provider<ZallaTraDependency> sharedDependencyProvider,
      Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider,
      Provider<ZallaTraRouter> routerProvider,
      Provider<ImageCompressor> pdfDependencyProvider,
      Provider<PodFileStore> elviRexFilesHandlerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.routerProvider = routerProvider;
    this.pdfDependencyProvider = pdfDependencyProvider;
    this.elviRexFilesHandlerProvider = elviRexFilesHandlerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PdfCaptureManagerFactory create(
      Provider<ZallaTraDependency> sharedDependencyProvider,
      Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider,
      Provider<ZallaTraRouter> routerProvider,
      Provider<ImageCompressor> pdfDependencyProvider,
      Provider<PodFileStore> elviRexFilesHandlerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PdfCaptureManagerFactory(sharedDependencyProvider, parentComponentProvider, routerProvider, pdfDependencyProvider, elviRexFilesHandlerProvider, remoteConfigRepoProvider);
  }

  public static DocumentScanner getPDFCaptureManager(ZallaTraDependency sharedDependency,
      ZallaTraBuilder.ParentDependency parentComponent, ZallaTraRouter router,
      ImageCompressor pdfDependency, PodFileStore elviRexFilesHandler,
      RemoteConfigRepo remoteConfigRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null scanner never reaches callers.
    return checkNotNullFromProvides(ZallaTraModule.getPDFCaptureManager(sharedDependency, parentComponent, router, pdfDependency, elviRexFilesHandler, remoteConfigRepo));
  }

  @Override
  public DocumentScanner get() {
    // Arguments are fetched left to right, so the router, and through it the ZallaTraRouterArgs
    // and the interactor, exist before the compressor and file store are requested.
    return getPDFCaptureManager(sharedDependencyProvider.get(), parentComponentProvider.get(), routerProvider.get(), pdfDependencyProvider.get(), elviRexFilesHandlerProvider.get(), remoteConfigRepoProvider.get());
  }
}
