/*
 * Produces the list dialog interactor. get() reads the parent component, shared dependency and
 * presenter from their providers and passes them to
 * ListDialogModule.provideListDialogInteractorMP, with a null check on the result. The factory
 * keeps no instance, but ListDialogComponent wraps it in DoubleCheck, so one interactor is shared
 * there.
 */
package app.listdialog;

import app.listdialog2.ListDialogDependency;
import app.listdialog3.ListDialogView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.listDialog.ListDialogInteractor;

public final class ListDialogInteractorFactory implements Factory<ListDialogInteractor> {
  private final Provider<ListDialogBuilder.ListDialogParentComponent> parentComponentProvider;

  private final Provider<ListDialogDependency> sharedDependencyProvider;

  private final Provider<ListDialogView> presenterProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until get().
   */
  public ListDialogInteractorFactory(
      Provider<ListDialogBuilder.ListDialogParentComponent> parentComponentProvider,
      Provider<ListDialogDependency> sharedDependencyProvider,
      Provider<ListDialogView> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ListDialogInteractorFactory create(
      Provider<ListDialogBuilder.ListDialogParentComponent> parentComponentProvider,
      Provider<ListDialogDependency> sharedDependencyProvider,
      Provider<ListDialogView> presenterProvider) {
    return new ListDialogInteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider);
  }

  public static ListDialogInteractor provideListDialogInteractorMP(
      ListDialogBuilder.ListDialogParentComponent parentComponent,
      ListDialogDependency sharedDependency, ListDialogView presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(ListDialogModule.provideListDialogInteractorMP(parentComponent, sharedDependency, presenter));
  }

  @Override
  public ListDialogInteractor get() {
    return provideListDialogInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get());
  }
}
