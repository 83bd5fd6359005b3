/*
 * Supplies the ConfirmDetailsRouter by passing the component, screen view and
 * ConfirmDetailsInteractor to ConfirmDetailsModule.router. get() resolves the three providers in
 * order on each call and hands the values to the static router method. That method throws a
 * NullPointerException if the module returns null.
 */
package confirmdetails;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails.WelreRelView;
import confirmdetails.ConfirmDetailsBuilder.ConfirmDetailsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for generating {@link ConfirmDetailsRouter} instances from a {@link ConfirmDetailsModule} {@code Module}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WelreRelRouterFactory implements Factory<ConfirmDetailsRouter> {
  // Typed as the ConfirmDetailsComponent being built rather than its ParentComponent; the
  // generated component passes itself here.
  private final Provider<ConfirmDetailsComponent> parentComponentProvider;

  // Uses the imported confirmdetails WelreRelView, not the welrerel.WelreRelView presenter type
  // that the interactor factories take.
  private final Provider<WelreRelView> viewProvider;

  private final Provider<ConfirmDetailsInteractor> interactorProvider;

  public WelreRelRouterFactory(
      Provider<ConfirmDetailsComponent> parentComponentProvider,
      Provider<WelreRelView> viewProvider,
      Provider<ConfirmDetailsInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConfirmDetailsRouter get() {
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WelreRelRouterFactory create(
      Provider<ConfirmDetailsComponent> parentComponentProvider,
      Provider<WelreRelView> viewProvider,
      Provider<ConfirmDetailsInteractor> interactorProvider) {
    return new WelreRelRouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  public static ConfirmDetailsRouter router(ConfirmDetailsComponent parentComponent,
      WelreRelView view, ConfirmDetailsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ConfirmDetailsModule.router(parentComponent, view, interactor));
  }
}
