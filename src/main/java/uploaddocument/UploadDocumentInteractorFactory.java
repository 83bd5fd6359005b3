/*
 * Supplies the document-upload interactor by reading seven providers and passing their values, in
 * fixed order, to UploadDocumentModule.interactorMP. get() resolves every provider on each call
 * and asks the module again, so no instance is held here; this screen's component wraps the
 * factory in DoubleCheck to keep one. The static interactorMP also builds an interactor directly
 * from values and rejects a null result.
 */
package uploaddocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import app.document.UploadDocument;
import app.document.upload.UploadDocumentListener;
import app.document.upload.UploadDocumentParams;
import app.documents.upload.DocumentUploadRepository;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument.DocumentUploadView;

import in.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentInteractor;

public final class UploadDocumentInteractorFactory implements Factory<UploadDocumentInteractor> {
  private final Provider<DocumentUploadView> viewProvider;

  private final Provider<UploadDocumentParams> paramsProvider;

  private final Provider<UploadDocumentListener> listenerProvider;

  private final Provider<UploadDocumentBuilder.UploadDocumentParentComponent> parentComponentProvider;

  /**
   * Field names here do not match their types: this one carries the DocumentUploadRepository, and
   * permissionCheckerProvider carries the UploadDocument use case.
   */
  private final Provider<DocumentUploadRepository> presenterProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  private final Provider<UploadDocument> permissionCheckerProvider;

  public UploadDocumentInteractorFactory(Provider<DocumentUploadView> viewProvider,
      Provider<UploadDocumentParams> paramsProvider,
      Provider<UploadDocumentListener> listenerProvider,
      Provider<UploadDocumentBuilder.UploadDocumentParentComponent> parentComponentProvider,
      Provider<DocumentUploadRepository> presenterProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<UploadDocument> permissionCheckerProvider) {
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public UploadDocumentInteractor get() {
    // The providers are read left to right in this call, so a provider that fails stops the ones
    // after it from being read.
    return interactorMP(viewProvider.get(), paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get(), presenterProvider.get(), eventRecorderProvider.get(), permissionCheckerProvider.get());
  }

  public static UploadDocumentInteractorFactory create(
      Provider<DocumentUploadView> viewProvider, Provider<UploadDocumentParams> paramsProvider,
      Provider<UploadDocumentListener> listenerProvider,
      Provider<UploadDocumentBuilder.UploadDocumentParentComponent> parentComponentProvider,
      Provider<DocumentUploadRepository> presenterProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<UploadDocument> permissionCheckerProvider) {
    return new UploadDocumentInteractorFactory(viewProvider, paramsProvider, listenerProvider, parentComponentProvider, presenterProvider, eventRecorderProvider, permissionCheckerProvider);
  }

  public static UploadDocumentInteractor interactorMP(DocumentUploadView view,
      UploadDocumentParams params, UploadDocumentListener listener,
      UploadDocumentBuilder.UploadDocumentParentComponent parentComponent,
      DocumentUploadRepository presenter, EventRecorder2 eventRecorder,
      UploadDocument permissionChecker) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers receive a non-null interactor or an exception.
    return Preconditions.checkNotNullFromProvides(UploadDocumentModule.interactorMP(view, params, listener, parentComponent, presenter, eventRecorder, permissionChecker));
  }
}
