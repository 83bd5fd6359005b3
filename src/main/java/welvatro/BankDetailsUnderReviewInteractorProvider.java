/*
 * Supplies the shared bank-details-under-review interactor by handing the parent component, the
 * presenter and the screen params to BankDetailsUnderReviewModule. Each get() reads all three
 * providers and calls the module again. Getting a single instance per component therefore relies
 * on the DoubleCheck wrapper that DaggerBankDetailsUnderReviewComponent puts around this factory.
 */
package welvatro;

import app.bankdetails.underreview.BankDetailsUnderReviewParams;
import priritia.PririTiaContract;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor;
import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BankDetailsUnderReviewInteractorProvider implements Factory<BankDetailsUnderReviewInteractor> {
  private final Provider<BankDetailsUnderReviewParentComponent> parentComponentProvider;

  private final Provider<PririTiaContract> presenterProvider;

  private final Provider<BankDetailsUnderReviewParams> paramsProvider;

  public BankDetailsUnderReviewInteractorProvider(
      Provider<BankDetailsUnderReviewParentComponent> parentComponentProvider,
      Provider<PririTiaContract> presenterProvider,
      Provider<BankDetailsUnderReviewParams> paramsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
  }

  public static BankDetailsUnderReviewInteractorProvider create(
      Provider<BankDetailsUnderReviewParentComponent> parentComponentProvider,
      Provider<PririTiaContract> presenterProvider,
      Provider<BankDetailsUnderReviewParams> paramsProvider) {
    return new BankDetailsUnderReviewInteractorProvider(parentComponentProvider, presenterProvider, paramsProvider);
  }

  public static BankDetailsUnderReviewInteractor provideBankDetailsUnderReviewInteractorMP(
      BankDetailsUnderReviewParentComponent parentComponent,
      PririTiaContract presenter, BankDetailsUnderReviewParams params) {
    // A null from the module becomes a NullPointerException here, so the component never caches or
    // injects a null interactor.
    return Preconditions.checkNotNullFromProvides(BankDetailsUnderReviewModule.provideBankDetailsUnderReviewInteractorMP(parentComponent, presenter, params));
  }

  @Override
  public BankDetailsUnderReviewInteractor get() {
    // In the component, the presenter provider returns the view, so the module receives the view
    // object as the presenter.
    return provideBankDetailsUnderReviewInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get());
  }
}
