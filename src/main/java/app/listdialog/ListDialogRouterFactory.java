/*
 * Builds the list dialog router by passing the component, its view container and the node from
 * their providers to ListDialogModule.router, with a null check on the result. In
 * ListDialogComponent these providers are the component itself, the container given to its builder
 * and the cached node. The factory is itself cached there, so one router exists per component.
 */
package app.listdialog;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListDialogRouterFactory implements Factory<ListDialogRouter> {
  private final Provider<ListDialogBuilder.ListDialogComponent> subcomponentProvider;

  private final Provider<ComposeCardViewContainer> containerProvider;

  private final Provider<ListDialogInteractorNode> ribInteractorProvider;

  public ListDialogRouterFactory(Provider<ListDialogBuilder.ListDialogComponent> subcomponentProvider,
      Provider<ComposeCardViewContainer> containerProvider,
      Provider<ListDialogInteractorNode> ribInteractorProvider) {
    this.subcomponentProvider = subcomponentProvider;
    this.containerProvider = containerProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static ListDialogRouterFactory create(
      Provider<ListDialogBuilder.ListDialogComponent> subcomponentProvider,
      Provider<ComposeCardViewContainer> containerProvider,
      Provider<ListDialogInteractorNode> ribInteractorProvider) {
    return new ListDialogRouterFactory(subcomponentProvider, containerProvider, ribInteractorProvider);
  }

  public static ListDialogRouter router(ListDialogBuilder.ListDialogComponent component,
      ComposeCardViewContainer container, ListDialogInteractorNode ribInteractor) {
    // Throws a NullPointerException if ListDialogModule.router returns null.
    return Preconditions.checkNotNullFromProvides(ListDialogModule.router(component, container, ribInteractor));
  }

  @Override
  public ListDialogRouter get() {
    // Asking for the node here is what first triggers node and interactor creation when the router
    // is the first object requested.
    return router(subcomponentProvider.get(), containerProvider.get(), ribInteractorProvider.get());
  }
}
