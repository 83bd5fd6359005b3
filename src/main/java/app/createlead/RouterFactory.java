/*
 * Creates CreateLeadRouter by passing the component, the view and the RIB interactor to
 * CreateLeadBuilder.CreateLeadModule.router. Each get() resolves all three providers and asks the
 * module again, so any caching lives in the wrapper. A null router throws NullPointerException.
 */
package app.createlead;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<CreateLeadRouter> {
  private final Provider<CreateLeadBuilder.CreateLeadComponent> componentProvider;

  private final Provider<CreateLeadView> viewProvider;

  private final Provider<CreateLeadRibInteractor> interactorProvider;

  public RouterFactory(Provider<CreateLeadBuilder.CreateLeadComponent> componentProvider,
      Provider<CreateLeadView> viewProvider,
      Provider<CreateLeadRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(
      Provider<CreateLeadBuilder.CreateLeadComponent> componentProvider,
      Provider<CreateLeadView> viewProvider,
      Provider<CreateLeadRibInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static CreateLeadRouter router(CreateLeadBuilder.CreateLeadComponent component,
      CreateLeadView view, CreateLeadRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(CreateLeadBuilder.CreateLeadModule.router(component, view, interactor));
  }

  @Override
  public CreateLeadRouter get() {
    // Resolving interactorProvider can create the whole interactor chain if it does not exist yet.
    // In the create-lead component, the first router request therefore also builds the
    // CreateLeadInteractor.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
