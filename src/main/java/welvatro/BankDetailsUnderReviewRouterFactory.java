/*
 * Builds the bank-details-under-review router from the component, the view and the RIB interactor
 * via BankDetailsUnderReviewModule.router, turning a null result into NullPointerException. Every
 * get() reads the three providers and builds a new router. Callers that need a single router must
 * cache it themselves, as the component does with DoubleCheck.
 */
package welvatro;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewView;

import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BankDetailsUnderReviewRouterFactory implements Factory<BankDetailsUnderReviewRouter> {
  private final Provider<BankDetailsUnderReviewComponent> componentProvider;

  private final Provider<BankDetailsUnderReviewView> viewProvider;

  /**
   * Supplies the RIB interactor, not the shared interactor; reading it can trigger building both
   * on first use.
   */
  private final Provider<BankDetailsUnderReviewInteractor2> ribInteractorProvider;

  public BankDetailsUnderReviewRouterFactory(
      Provider<BankDetailsUnderReviewComponent> componentProvider,
      Provider<BankDetailsUnderReviewView> viewProvider,
      Provider<BankDetailsUnderReviewInteractor2> ribInteractorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static BankDetailsUnderReviewRouterFactory create(
      Provider<BankDetailsUnderReviewComponent> componentProvider,
      Provider<BankDetailsUnderReviewView> viewProvider,
      Provider<BankDetailsUnderReviewInteractor2> ribInteractorProvider) {
    return new BankDetailsUnderReviewRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
  }

  public static BankDetailsUnderReviewRouter router(BankDetailsUnderReviewComponent component,
      BankDetailsUnderReviewView view, BankDetailsUnderReviewInteractor2 ribInteractor) {
    return Preconditions.checkNotNullFromProvides(BankDetailsUnderReviewModule.router(component, view, ribInteractor));
  }

  @Override
  public BankDetailsUnderReviewRouter get() {
    // Providers are read in argument order. In the component the first two return fixed instances,
    // so only reading the interactor can do real work.
    return router(componentProvider.get(), viewProvider.get(), ribInteractorProvider.get());
  }
}
