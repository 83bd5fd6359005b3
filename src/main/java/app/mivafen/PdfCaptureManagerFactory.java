/*
 * Builds the DocumentScanner for the MivaFen flow from six inputs: upload params, parent
 * component, router, image compressor, file store and remote config repo. It calls
 * MivaFenModule.getPdfCapture and throws NullPointerException if that returns null. Because the
 * router is an input, asking for a scanner also builds or reuses the router, and through it the
 * rib interactor and the MivaFen interactor. MivaFenComponent wraps this factory in DoubleCheck,
 * so there the six providers are read only on the first pdfCaptureManager() call.
 */
package app.mivafen;

import analytics3.RemoteConfigRepo;

import app.documentscanner.DocumentScanner;
import app.model.s3.ImageCompressor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pod.files.PodFileStore;

import obririo.MivaFenParams;

public final class PdfCaptureManagerFactory implements Factory<DocumentScanner> {
  private final Provider<MivaFenParams> paramsProvider;

  private final Provider<MivaFenBuilder.ParentComponent> parentComponentProvider;

  private final Provider<MivaFenRouter> routerProvider;

  /**
   * Typed as ImageCompressor. The component passes its CoordinatorFactory provider here through a
   * raw cast, so the compiler does not check that the provider yields an ImageCompressor.
   */
  private final Provider<ImageCompressor> imageCompressorProvider;

  /**
   * In the component this reads the parent's elviRexFilesHandler() without scoping, so each time
   * the scanner is built the parent is asked again.
   */
  private final Provider<PodFileStore> handlerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PdfCaptureManagerFactory(Provider<MivaFenParams> paramsProvider,
      Provider<MivaFenBuilder.ParentComponent> parentComponentProvider,
      Provider<MivaFenRouter> routerProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<PodFileStore> handlerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.paramsProvider = paramsProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.routerProvider = routerProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.handlerProvider = handlerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public DocumentScanner get() {
    // The arguments are read left to right, so the router is resolved before the image compressor,
    // and a failure in an earlier provider stops the later ones from being called.
    return getPdfCapture(paramsProvider.get(), parentComponentProvider.get(), routerProvider.get(), imageCompressorProvider.get(), handlerProvider.get(), remoteConfigRepoProvider.get());
  }

  public static PdfCaptureManagerFactory create(
      Provider<MivaFenParams> paramsProvider,
      Provider<MivaFenBuilder.ParentComponent> parentComponentProvider,
      Provider<MivaFenRouter> routerProvider, Provider<ImageCompressor> imageCompressorProvider,
      Provider<PodFileStore> handlerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PdfCaptureManagerFactory(paramsProvider, parentComponentProvider, routerProvider, imageCompressorProvider, handlerProvider, remoteConfigRepoProvider);
  }

  public static DocumentScanner getPdfCapture(MivaFenParams params,
      MivaFenBuilder.ParentComponent parentComponent,
      MivaFenRouter router, ImageCompressor imageCompressor, PodFileStore handler,
      RemoteConfigRepo remoteConfigRepo) {
    return Preconditions.checkNotNullFromProvides(MivaFenModule.getPdfCapture(params, parentComponent, router, imageCompressor, handler, remoteConfigRepo));
  }
}
