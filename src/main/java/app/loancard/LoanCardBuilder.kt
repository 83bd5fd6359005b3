/*
 * Builds the loan card unit and wires its dependency graph. build() feeds the component builder
 * with the parent component, a new RibView, the host ViewGroup and the shared LoanCardDependency.
 * It then gives the router to the multiplatform interactor before handing the router back. The
 * scoped router component also serves as RequestLoanBuilder.Dependencies, so the module can pass
 * it straight to the child RequestLoanBuilder.
 */
package app.loancard

import android.view.ViewGroup
import app.loancard2.LoanCardDependency
import app.requestloan.RequestLoanBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import dagger.Subcomponent
import `in`.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardInteractor
import rib.RibBuilder
import rib.RibComponent
import rib.RibView

class LoanCardBuilder(dependency : LoanCardParentComponent) : RibBuilder<LoanCardRouter, LoanCardBuilder.LoanCardParentComponent>(dependency) {
  /**
   * setRouter runs inside also, so the interactor already holds this same router when the caller
   * gets it; only the router leaves the method, not the component.
   */
  fun build(
    viewGroup: ViewGroup,
    sharedDependency: LoanCardDependency
  ): LoanCardRouter = app.loancard.LoanCardComponent.builder()
    .parentComponent(dependency)
    .view(RibView())
    .viewGroup(viewGroup)
    .sharedDependency(sharedDependency)
    .build().also { component ->
      component.interactorMP().setRouter(component.router())
    }.router()

  /**
   * Declares nothing of its own; LoanCardModule reads the exception handler, language repository,
   * analytics and strings repository from it through RibDependency.
   */
  interface LoanCardParentComponent : RibDependency

  @Subcomponent(modules = [LoanCardModule::class])
  interface LoanCardComponent {
    fun router(): LoanCardRouter

    fun interactorMP(): LoanCardInteractor
  }

  @LoanCardScope
  @Component(
    modules = [LoanCardModule::class],
    dependencies = [LoanCardParentComponent::class]
  )
  /**
   * Extending RequestLoanBuilder.Dependencies lets this one component satisfy the child builder,
   * with no separate graph for the request loan screen.
   */
  interface LoanCardRouterComponent : RibComponent<LoanCardInteractorNode>, LoanCardComponent, RequestLoanBuilder.Dependencies {
    @Component.Builder
    interface LoanCardComponentBuilder {
      @BindsInstance
      fun view(view: RibView): LoanCardComponentBuilder

      @BindsInstance
      fun viewGroup(viewGroup: ViewGroup): LoanCardComponentBuilder
      /**
       * Not marked BindsInstance because LoanCardParentComponent is a component dependency, whose
       * provision methods become available to the graph.
       */
      fun parentComponent(component: LoanCardParentComponent): LoanCardComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: LoanCardDependency): LoanCardComponentBuilder
      fun build(): LoanCardRouterComponent
    }
  }
}
