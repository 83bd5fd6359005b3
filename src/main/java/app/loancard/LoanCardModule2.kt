/*
 * Supplies the loan card graph's two bindings. The interactor is built by
 * LoanCardInteractorFactory from parent component services and the bound shared dependency. The
 * router gets the bound ViewGroup, the interactor node and the component. The component doubles as
 * RequestLoanBuilder's dependency holder, which ties the child builder to this graph's scope.
 */
package app.loancard

import analytics10.AnalyticsTracker
import android.view.ViewGroup
import app.loancard2.LoanCardDependency
import app.loancard2.LoanCardInteractorFactory
import app.requestloan.RequestLoanBuilder
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardInteractor

@Module
internal abstract class LoanCardModule {
  @Module
  companion object {
    /**
     * The AnalyticsTracker comes from the graph and is passed on as firebaseAnalyticsManager,
     * while the separate analytics value is read from the parent.
     */
    @Provides
    @JvmStatic
    fun provideLoanCardInteractorMP(
      parentComponent: LoanCardBuilder.LoanCardParentComponent,
      dependency: LoanCardDependency,
      firebaseAnalyticsManager: AnalyticsTracker
    ): LoanCardInteractor = LoanCardInteractorFactory().build(
      interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      appLanguageRepository = parentComponent.appLanguageRepository(),
      dependency = dependency,
      firebaseAnalyticsManager = firebaseAnalyticsManager,
      analytics = parentComponent.analytics(),
      stringsRepo = parentComponent.stringsRepo()
    )

    @Provides
    @JvmStatic
    fun router(
      component: LoanCardBuilder.LoanCardRouterComponent,
      viewGroup: ViewGroup,
      interactor: LoanCardInteractorNode
    ): LoanCardRouter {
      // A new RequestLoanBuilder is created per router from this component, so any child it builds
      // depends on this loan card's graph.
      return LoanCardRouter(
        viewGroup = viewGroup,
        interactor = interactor,
        component = component,
        requestLoanBuilder = RequestLoanBuilder(component)
      )
    }
  }
}
