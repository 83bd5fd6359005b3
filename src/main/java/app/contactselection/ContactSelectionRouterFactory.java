/*
 * Produces the ContactSelectionRouter by handing the component, the ContactSelectionView and the
 * rib interactor to ContactSelectionModule.router. The static router method serves callers that
 * already hold all three values, while get() fetches them from the providers first. A null router
 * from the module raises a NullPointerException here.
 */
package app.contactselection;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.ContactSelectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContactSelectionRouterFactory implements Factory<ContactSelectionRouter> {
  private final Provider<ContactSelectionBuilder.ContactSelectionComponent> componentProvider;

  private final Provider<ContactSelectionView> viewProvider;

  private final Provider<ContactSelectionRibInteractor> ribInteractorProvider;

  public ContactSelectionRouterFactory(
      Provider<ContactSelectionBuilder.ContactSelectionComponent> componentProvider,
      Provider<ContactSelectionView> viewProvider,
      Provider<ContactSelectionRibInteractor> ribInteractorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static ContactSelectionRouterFactory create(
      Provider<ContactSelectionBuilder.ContactSelectionComponent> componentProvider,
      Provider<ContactSelectionView> viewProvider,
      Provider<ContactSelectionRibInteractor> ribInteractorProvider) {
    return new ContactSelectionRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
  }

  public static ContactSelectionRouter router(
      ContactSelectionBuilder.ContactSelectionComponent component, ContactSelectionView view,
      ContactSelectionRibInteractor ribInteractor) {
    return Preconditions.checkNotNullFromProvides(ContactSelectionModule.router(component, view, ribInteractor));
  }

  @Override
  public ContactSelectionRouter get() {
    // The component supplies its cached rib-interactor provider, so every router made this way
    // wraps the same rib interactor.
    return router(componentProvider.get(), viewProvider.get(), ribInteractorProvider.get());
  }
}
