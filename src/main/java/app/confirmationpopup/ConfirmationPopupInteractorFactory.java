/*
 * Supplies a ConfirmationPopupInteractor to Dagger by resolving three providers and passing their
 * values to ConfirmationPopupModule.provideInteractorMP. A component can use the static create to
 * wire the factory, or provideInteractorMP to call the module with values it already holds. get()
 * joins the two by reading each provider at call time. No instance is kept here, so every get()
 * asks the module again unless the caller wraps this factory in a caching provider, as the
 * confirmation popup component does.
 */
package app.confirmationpopup;

import app.confirmation.ConfirmationPopupDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import popup.ConfirmationPopupPresenterHolder;

import in.porter.driverapp.shared.root.base.confirmation_popup.ConfirmationPopupInteractor;

public final class ConfirmationPopupInteractorFactory implements Factory<ConfirmationPopupInteractor> {
  /**
   * This is the popup's own parent type nested in ConfirmationPopupBuilder. The next field carries
   * a different type with the same simple name, imported from app.confirmation.
   */
  private final Provider<ConfirmationPopupBuilder.ConfirmationPopupDependency> dependencyProvider;

  private final Provider<ConfirmationPopupDependency> confirmationDependencyProvider;

  private final Provider<ConfirmationPopupPresenterHolder> presenterHolderProvider;

  public ConfirmationPopupInteractorFactory(
      Provider<ConfirmationPopupBuilder.ConfirmationPopupDependency> dependencyProvider,
      Provider<ConfirmationPopupDependency> confirmationDependencyProvider,
      Provider<ConfirmationPopupPresenterHolder> presenterHolderProvider) {
    this.dependencyProvider = dependencyProvider;
    this.confirmationDependencyProvider = confirmationDependencyProvider;
    this.presenterHolderProvider = presenterHolderProvider;
  }

  public static ConfirmationPopupInteractorFactory create(
      Provider<ConfirmationPopupBuilder.ConfirmationPopupDependency> dependencyProvider,
      Provider<ConfirmationPopupDependency> confirmationDependencyProvider,
      Provider<ConfirmationPopupPresenterHolder> presenterHolderProvider) {
    return new ConfirmationPopupInteractorFactory(dependencyProvider, confirmationDependencyProvider, presenterHolderProvider);
  }

  public static ConfirmationPopupInteractor provideInteractorMP(
      ConfirmationPopupBuilder.ConfirmationPopupDependency dependency,
      ConfirmationPopupDependency confirmationDependency,
      ConfirmationPopupPresenterHolder presenterHolder) {
    // If the module method returns null, this throws a NullPointerException, so a null interactor
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(ConfirmationPopupModule.provideInteractorMP(dependency, confirmationDependency, presenterHolder));
  }

  @Override
  public ConfirmationPopupInteractor get() {
    // The providers are resolved on each call, not when the factory is created, in argument order:
    // parent dependency, shared dependency, presenter holder.
    return provideInteractorMP(dependencyProvider.get(), confirmationDependencyProvider.get(), presenterHolderProvider.get());
  }
}
