/*
 * Each get() resolves the component, the view and the AuditSuccessInteractor, then calls the
 * static router(). No result is kept here, so the component's DoubleCheck wrapper decides how many
 * routers exist.
 */
package lantarex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the audit success router from the build component, the view and the node through
 * LantaRexModule.
 */
public final class TwoWPribeTecSuccessRouterFactory implements Factory<LantaRexRouter> {
  private final Provider<LantaRexBuilder.Component> builderProvider;

  private final Provider<TwoWPribeTecSuccessView> viewProvider;

  private final Provider<AuditSuccessInteractor> interactorProvider;

  public TwoWPribeTecSuccessRouterFactory(Provider<LantaRexBuilder.Component> builderProvider,
      Provider<TwoWPribeTecSuccessView> viewProvider,
      Provider<AuditSuccessInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LantaRexRouter get() {
    // Resolving interactorProvider may build the AuditSuccessInteractor and its inner interactor
    // if they do not exist yet.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TwoWPribeTecSuccessRouterFactory create(
      Provider<LantaRexBuilder.Component> builderProvider,
      Provider<TwoWPribeTecSuccessView> viewProvider,
      Provider<AuditSuccessInteractor> interactorProvider) {
    return new TwoWPribeTecSuccessRouterFactory(builderProvider, viewProvider, interactorProvider);
  }

  /**
   * Throws NullPointerException if LantaRexModule.router returns null; the inputs themselves are
   * not checked.
   */
  public static LantaRexRouter router(LantaRexBuilder.Component component,
      TwoWPribeTecSuccessView view, AuditSuccessInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LantaRexModule.router(component, view, interactor));
  }
}
