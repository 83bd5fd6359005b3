/*
 * Produces the PendingDocumentsReminderCardRouter by passing the component, the view, the rib
 * interactor and the parent component to PendingDocumentsReminderCardModule.router. get() reads
 * all four providers on each call and builds through the static router method, which throws if the
 * module returns null. The factory caches nothing. The component wraps it in DoubleCheck, so the
 * module method runs at most once per component.
 */
package mirono;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard.PendingDocumentsReminderCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class RouterFactory implements Factory<PendingDocumentsReminderCardRouter> {
  /**
   * In the component this wraps the owning component instance itself, registered through
   * InstanceFactory, not a new component.
   */
  private final Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent> componentProvider;

  /**
   * This is the raw view, the same object the component's presenter provider returns after
   * casting.
   */
  private final Provider<PendingDocumentsReminderCardView> viewProvider;

  /**
   * Yields the rib interactor from PresenterFactory, not the shared
   * PendingDocumentsReminderCardInteractor, so the router receives an instance whose members have
   * already been injected.
   */
  private final Provider<PendingDocumentsReminderCardRibInteractor> interactorProvider;

  private final Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent> parentComponentProvider;

  public RouterFactory(Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent> componentProvider,
      Provider<PendingDocumentsReminderCardView> viewProvider,
      Provider<PendingDocumentsReminderCardRibInteractor> interactorProvider,
      Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent> parentComponentProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentComponentProvider = parentComponentProvider;
  }

  @Override
  public PendingDocumentsReminderCardRouter get() {
    // Reading the rib interactor here can trigger creation of the interactor and the data source
    // behind it if they were not built yet.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), parentComponentProvider.get());
  }

  public static RouterFactory create(Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent> componentProvider,
      Provider<PendingDocumentsReminderCardView> viewProvider,
      Provider<PendingDocumentsReminderCardRibInteractor> interactorProvider,
      Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent> parentComponentProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, parentComponentProvider);
  }

  public static PendingDocumentsReminderCardRouter router(
      PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent component, PendingDocumentsReminderCardView view,
      PendingDocumentsReminderCardRibInteractor interactor, PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent) {
    // A null from the module causes NullPointerException here, so a null router never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(PendingDocumentsReminderCardModule.router(component, view, interactor, parentComponent));
  }
}
