/*
 * Builds the user-documents interactor by resolving six providers and passing their values to
 * UserDocumentsModule.interactorMP, rejecting a null result. It caches nothing, so every get
 * produces a new interactor. The component wraps this factory in DoubleCheck to keep one
 * interactor per component.
 */
package app.documents;

import analytics7.EventRecorder2;
import app.documents.UserDocumentsBuilder.UserDocumentsParentComponent;
import app.documents.upload.DocumentUploadRepository;
import app.userdocuments.UserDocumentsListener;
import app.userdocuments.UserDocumentsParams;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument.DocumentsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsInteractor;

public final class UserDocumentsInteractorFactory implements Factory<UserDocumentsInteractor> {
  private final Provider<DocumentsListView> viewProvider;

  private final Provider<UserDocumentsParams> paramsProvider;

  private final Provider<UserDocumentsListener> listenerProvider;

  private final Provider<UserDocumentsParentComponent> parentComponentProvider;

  /**
   * In the component this is the cached DocumentsImpl, so every interactor this factory produces
   * there receives the same upload repository.
   */
  private final Provider<DocumentUploadRepository> dependencyProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public UserDocumentsInteractorFactory(Provider<DocumentsListView> viewProvider,
      Provider<UserDocumentsParams> paramsProvider,
      Provider<UserDocumentsListener> listenerProvider,
      Provider<UserDocumentsParentComponent> parentComponentProvider,
      Provider<DocumentUploadRepository> dependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public UserDocumentsInteractor get() {
    // Providers are resolved left to right before the module call, so a failure in an earlier one
    // prevents the later ones from being asked. For example, a null document repository from the
    // parent throws inside dependencyProvider, before eventRecorderProvider is reached.
    return interactorMP(viewProvider.get(), paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get(), dependencyProvider.get(), eventRecorderProvider.get());
  }

  public static UserDocumentsInteractorFactory create(
      Provider<DocumentsListView> viewProvider, Provider<UserDocumentsParams> paramsProvider,
      Provider<UserDocumentsListener> listenerProvider,
      Provider<UserDocumentsParentComponent> parentComponentProvider,
      Provider<DocumentUploadRepository> dependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new UserDocumentsInteractorFactory(viewProvider, paramsProvider, listenerProvider, parentComponentProvider, dependencyProvider, eventRecorderProvider);
  }

  public static UserDocumentsInteractor interactorMP(DocumentsListView view,
      UserDocumentsParams params, UserDocumentsListener listener,
      UserDocumentsParentComponent parentComponent,
      DocumentUploadRepository dependency, EventRecorder2 eventRecorder) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so a
    // null interactor never reaches the wrapper or router.
    return Preconditions.checkNotNullFromProvides(UserDocumentsModule.interactorMP(view, params, listener, parentComponent, dependency, eventRecorder));
  }
}
