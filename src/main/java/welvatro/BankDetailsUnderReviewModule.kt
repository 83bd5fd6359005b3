/*
 * Provides the bank-details-under-review graph. The shared interactor is built through
 * app.bankdetails.underreview.BankDetailsUnderReviewBuilder from the presenter, the params bound
 * in BankDetailsUnderReviewBuilder.build and services from the parent component. The router is
 * built from the component, the view and BankDetailsUnderReviewInteractor2.
 */
package welvatro

import priritia.PririTiaContract
import app.bankdetails.underreview.BankDetailsUnderReviewParams
import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewComponent
import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewParentComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor

@Module
public abstract class BankDetailsUnderReviewModule {
  @Module
  internal companion object {
    /**
     * Analytics, strings and the locale stream come from the parent component, while params arrive
     * unchanged from the builder's params call.
     */
    @Provides
    @JvmStatic
    fun provideBankDetailsUnderReviewInteractorMP(
      parentComponent: BankDetailsUnderReviewParentComponent,
      presenter: PririTiaContract,
      params: BankDetailsUnderReviewParams
    ): BankDetailsUnderReviewInteractor = app.bankdetails.underreview.BankDetailsUnderReviewBuilder().build(
      interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      params = params,
      presenter = presenter,
      analytics = parentComponent.analytics(),
      stringsRepo = parentComponent.stringsRepo(),
      localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
    )

    /**
     * This takes the wrapper interactor rather than the shared one, because the router's
     * interactor type is BankDetailsUnderReviewInteractor2.
     */
    @Provides
    @JvmStatic
    fun router(
      component: BankDetailsUnderReviewComponent,
      view: BankDetailsUnderReviewView,
      interactor: BankDetailsUnderReviewInteractor2
    ): BankDetailsUnderReviewRouter = BankDetailsUnderReviewRouter(view, interactor, component)
  }
}
