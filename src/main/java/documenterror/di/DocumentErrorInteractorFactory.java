/*
 * Builds the DocumentErrorInteractor from five provided inputs by calling the Kotlin function
 * DocumentErrorBuilderKt.provideDocumentErrorInteractorMP. The component creates this factory
 * through create() and wraps it in DoubleCheck, so get() normally runs once per component. This
 * class adds no caching of its own, and a null result from the Kotlin function becomes a
 * NullPointerException.
 */
package documenterror.di;

import analytics7.EventRecorder2;
import app.document.UploadDocument;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import documenterror.DocumentErrorDependency;
import documenterror.ui.DocumentErrorView;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorInteractor;

public final class DocumentErrorInteractorFactory implements Factory<DocumentErrorInteractor> {
    private final Provider<DocumentErrorBuilder.DocumentErrorParentComponent> parentComponentProvider;

    private final Provider<DocumentErrorView> errorPresenterProvider;

    private final Provider<DocumentErrorDependency> sharedDependencyProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    /**
     * Named documentStatusProvider here, but it carries the same UploadDocument that
     * the component holds as uploadDocumentProvider.
     */
    private final Provider<UploadDocument> documentStatusProvider;

    public DocumentErrorInteractorFactory(
            Provider<DocumentErrorBuilder.DocumentErrorParentComponent> parentComponentProvider, 
            Provider<DocumentErrorView> errorPresenterProvider, 
            Provider<DocumentErrorDependency> sharedDependencyProvider, 
            Provider<EventRecorder2> eventRecorderProvider, 
            Provider<UploadDocument> documentStatusProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.errorPresenterProvider = errorPresenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.documentStatusProvider = documentStatusProvider;
    }

    /**
     * Resolves the parent, view, dependency, recorder and UploadDocument in argument order, then
     * delegates. Resolving UploadDocument here is what builds the upload chain, because the
     * component does not cache it.
     */
    @Override
    public DocumentErrorInteractor get() {
        return provideDocumentErrorInteractorMP(parentComponentProvider.get(), errorPresenterProvider.get(), sharedDependencyProvider.get(), eventRecorderProvider.get(), documentStatusProvider.get());
    }

    /**
     * Only stores the providers, so no input is resolved until get() runs.
     */
    public static DocumentErrorInteractorFactory create(
            Provider<DocumentErrorBuilder.DocumentErrorParentComponent> parentComponentProvider, 
            Provider<DocumentErrorView> errorPresenterProvider, 
            Provider<DocumentErrorDependency> sharedDependencyProvider, 
            Provider<EventRecorder2> eventRecorderProvider, 
            Provider<UploadDocument> documentStatusProvider) {
        return new DocumentErrorInteractorFactory(parentComponentProvider, errorPresenterProvider, sharedDependencyProvider, eventRecorderProvider, documentStatusProvider);
    }

    /**
     * Can also be called directly with ready objects. checkNotNullFromProvides throws a
     * NullPointerException if the Kotlin function returns null.
     */
    public static DocumentErrorInteractor provideDocumentErrorInteractorMP(
            DocumentErrorBuilder.DocumentErrorParentComponent parentComponent,
            DocumentErrorView errorPresenter, DocumentErrorDependency sharedDependency,
            EventRecorder2 eventRecorder, UploadDocument documentStatus) {
        return Preconditions.checkNotNullFromProvides(DocumentErrorBuilderKt.provideDocumentErrorInteractorMP(parentComponent, errorPresenter, sharedDependency, eventRecorder, documentStatus));
    }
}
