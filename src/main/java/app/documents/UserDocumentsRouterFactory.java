/*
 * Produces the user-documents router by passing the component, the list view and the interactor
 * wrapper to UserDocumentsModule.router, rejecting a null result. Nothing is cached here; the
 * component's DoubleCheck keeps a single router.
 */
package app.documents;

import app.documents.UserDocumentsBuilder.UserDocumentsComponent;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument.DocumentsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDocumentsRouterFactory implements Factory<UserDocumentsRouter> {
  private final Provider<UserDocumentsComponent> componentProvider;

  private final Provider<DocumentsListView> viewProvider;

  private final Provider<UserDocumentsInteractorWrapper> presenterProvider;

  public UserDocumentsRouterFactory(Provider<UserDocumentsComponent> componentProvider,
      Provider<DocumentsListView> viewProvider,
      Provider<UserDocumentsInteractorWrapper> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserDocumentsRouter get() {
    // Resolving presenterProvider is what builds the wrapper and, through it, the interactor on
    // the component's first router request.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static UserDocumentsRouterFactory create(
      Provider<UserDocumentsComponent> componentProvider,
      Provider<DocumentsListView> viewProvider,
      Provider<UserDocumentsInteractorWrapper> presenterProvider) {
    return new UserDocumentsRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static UserDocumentsRouter router(UserDocumentsComponent component,
      DocumentsListView view, UserDocumentsInteractorWrapper interactor) {
    // A null router from the module becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(UserDocumentsModule.router(component, view, interactor));
  }
}
