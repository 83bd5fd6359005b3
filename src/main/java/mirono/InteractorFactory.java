/*
 * Yields the PendingDocumentsReminderCardInteractor by delegating to
 * PendingDocumentsReminderCardModule. get() reads the parent component, the CalraLinPresenter, the
 * shared dependency and the CalraLinDataSource from their providers on each call. It forwards them
 * to the static providePendingDocumentsReminderCardInteractorMP, which rejects a null module
 * result. This factory keeps no instance, and the component wraps it in DoubleCheck so the module
 * runs once per component.
 */
package mirono;

import app.calralin.CalraLinDataSource;
import app.calralin.PendingDocumentsReminderCardDependency;

import pendingdocsui.CalraLinPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardInteractor;

@SuppressWarnings("unchecked")
public final class InteractorFactory implements Factory<PendingDocumentsReminderCardInteractor> {
  /**
   * In the component this provider wraps the parent component given to the builder, so every call
   * yields that same object.
   */
  private final Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent> parentComponentProvider;

  private final Provider<CalraLinPresenter> viewProvider;

  private final Provider<PendingDocumentsReminderCardDependency> sharedDepProvider;

  /**
   * Fed by the component with the DoubleCheck-wrapped platform dependency provider, so the
   * interactor always receives the one shared data source.
   */
  private final Provider<CalraLinDataSource> dependencyProvider;

  public InteractorFactory(
      Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent> parentComponentProvider,
      Provider<CalraLinPresenter> viewProvider,
      Provider<PendingDocumentsReminderCardDependency> sharedDepProvider,
      Provider<CalraLinDataSource> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.sharedDepProvider = sharedDepProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PendingDocumentsReminderCardInteractor get() {
    // All four providers are read before the module method is entered; if any of them throws, the
    // module is never called.
    return providePendingDocumentsReminderCardInteractorMP(parentComponentProvider.get(), viewProvider.get(), sharedDepProvider.get(), dependencyProvider.get());
  }

  public static InteractorFactory create(
      Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent> parentComponentProvider,
      Provider<CalraLinPresenter> viewProvider,
      Provider<PendingDocumentsReminderCardDependency> sharedDepProvider,
      Provider<CalraLinDataSource> dependencyProvider) {
    return new InteractorFactory(parentComponentProvider, viewProvider, sharedDepProvider, dependencyProvider);
  }

  public static PendingDocumentsReminderCardInteractor providePendingDocumentsReminderCardInteractorMP(
      PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent, CalraLinPresenter view,
      PendingDocumentsReminderCardDependency sharedDep, CalraLinDataSource dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // interactor never leaves this method.
    return Preconditions.checkNotNullFromProvides(PendingDocumentsReminderCardModule.providePendingDocumentsReminderCardInteractorMP(parentComponent, view, sharedDep, dependency));
  }
}
