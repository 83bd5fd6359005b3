/*
 * Supplies the audit home router from three inputs: the component itself, the view and the
 * back-press interactor. Each get() takes all three from providers and passes them to the static
 * router method, which can also be called directly with values.
 */
package app.merch.audit;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates the router through RenlaTecModule. Each get() asks for a new router, and
 * its inputs come from the supplied providers.
 */
public final class RouterFactory implements Factory<TwoWZalriRoHomeRouter> {
  private final Provider<RenlaTecBuilder.TwoWAuditHomeComponent> componentProvider;

  private final Provider<RenlaTecView> viewProvider;

  private final Provider<TwoWAuditHomeBackPressInteractor> interactorProvider;

  public RouterFactory(
      Provider<RenlaTecBuilder.TwoWAuditHomeComponent> componentProvider,
      Provider<RenlaTecView> viewProvider,
      Provider<TwoWAuditHomeBackPressInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(
      Provider<RenlaTecBuilder.TwoWAuditHomeComponent> componentProvider,
      Provider<RenlaTecView> viewProvider,
      Provider<TwoWAuditHomeBackPressInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static TwoWZalriRoHomeRouter router(
      RenlaTecBuilder.TwoWAuditHomeComponent component,
      RenlaTecView view, TwoWAuditHomeBackPressInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns a null router.
    return Preconditions.checkNotNullFromProvides(RenlaTecModule.router(component, view, interactor));
  }

  @Override
  public TwoWZalriRoHomeRouter get() {
    // In the audit home component all three providers return the same objects on every call, so
    // any additional router gets the same inputs.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
