/*
 * Produces the RallaLioListInteractor for the list screen from five inputs: the parent component,
 * an exception-handler provider, a view, the list dependency and a delivery-note repository. get()
 * pulls one value from each of the five providers and hands them to the static method, which calls
 * RallaLioListModule and rejects a null result. Nothing is cached between calls.
 */
package app.deliverynote.factories;

import app.errors.CoroutineExceptionHandlerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deliverynote.DeliveryNoteRepo;
import in.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor;
import lanlabex.wiring.RallaLioListDependency;
import norvatia.RallaLioView2;

/**
 * Builds the RallaLioListInteractor from five inputs. The field names do not describe what
 * they hold: rallaLioDataSourceProvider yields a CoroutineExceptionHandlerProvider,
 * listenerProvider a RallaLioView2 and uploadManagerProvider a DeliveryNoteRepo.
 */
public final class RallaLioListInteractorFactory implements Factory<RallaLioListInteractor> {
  private final Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider;

  private final Provider<CoroutineExceptionHandlerProvider> rallaLioDataSourceProvider;

  private final Provider<RallaLioView2> listenerProvider;

  /**
   * Named for capture state but typed as RallaLioListDependency, the same type
   * PdfCaptureManagerFactory takes as its first input, so one provider can feed both factories.
   */
  private final Provider<RallaLioListDependency> pdfCaptureStateProvider;

  private final Provider<DeliveryNoteRepo> uploadManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public RallaLioListInteractorFactory(Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> rallaLioDataSourceProvider,
      Provider<RallaLioView2> listenerProvider,
      Provider<RallaLioListDependency> pdfCaptureStateProvider,
      Provider<DeliveryNoteRepo> uploadManagerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.rallaLioDataSourceProvider = rallaLioDataSourceProvider;
    this.listenerProvider = listenerProvider;
    this.pdfCaptureStateProvider = pdfCaptureStateProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static RallaLioListInteractorFactory create(
      Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> rallaLioDataSourceProvider,
      Provider<RallaLioView2> listenerProvider,
      Provider<RallaLioListDependency> pdfCaptureStateProvider,
      Provider<DeliveryNoteRepo> uploadManagerProvider) {
    return new RallaLioListInteractorFactory(parentComponentProvider, rallaLioDataSourceProvider, listenerProvider, pdfCaptureStateProvider, uploadManagerProvider);
  }

  /**
   * The argument order follows RallaLioListModule.provideRallaLioListInteractorMP. All
   * five types differ, so a swap fails to compile, and a null result throws here.
   */
  public static RallaLioListInteractor provideRallaLioListInteractorMP(
      RallaLioListBuilder.ParentComponent parentComponent, CoroutineExceptionHandlerProvider rallaLioDataSource,
      RallaLioView2 listener, RallaLioListDependency pdfCaptureState,
      DeliveryNoteRepo uploadManager) {
    return Preconditions.checkNotNullFromProvides(RallaLioListModule.provideRallaLioListInteractorMP(parentComponent, rallaLioDataSource, listener, pdfCaptureState, uploadManager));
  }

  @Override
  public RallaLioListInteractor get() {
    // Providers are read left to right in parameter order, and if any of them throws, the module
    // is never called.
    return provideRallaLioListInteractorMP(parentComponentProvider.get(), rallaLioDataSourceProvider.get(), listenerProvider.get(), pdfCaptureStateProvider.get(), uploadManagerProvider.get());
  }
}
