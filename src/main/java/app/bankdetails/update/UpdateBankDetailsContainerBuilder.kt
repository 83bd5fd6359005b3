/*
 * Assembles the bank-details update container RIB: build inflates the container view, creates a
 * Dagger component from the parent graph plus the caller's params and listener, then hands the
 * router to the shared interactor before returning it. The component declared here also acts as
 * the parent graph of the two child RIBs, so one object scopes the container and supplies its
 * children.
 */
package app.bankdetails.update

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.UpdateBankDetailsBinding
import app.bankdetails.updatebank2.UpdateBankDetailsBuilder
import app.bankdetails.updateerror.WelroRoErrorBuilder
import bankdetails.repo.BankDetailsRepo
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerView
import dagger.BindsInstance
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class UpdateBankDetailsContainerBuilder(
  dependency: ParentComponent
) : ViewBuilder<UpdateBankDetailsContainerView, UpdateBankDetailsContainerRouter, UpdateBankDetailsContainerBuilder.ParentComponent>(dependency) {

  fun build(
    parentViewGroup: ViewGroup,
    params: UpdateBankDetailsContainerParams,
    listener: UpdateBankDetailsContainerListener
  ): UpdateBankDetailsContainerRouter {
    val view = createView(parentViewGroup)
    val component = DaggerUpdateBankDetailsComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .bindView(UpdateBankDetailsBinding.bind(view))
            .build()
    // The module's factory call creates the shared interactor without a router, so it is assigned
    // here once the graph exists; both are @Singleton, so router() returns the same instance that
    // is returned on the next line.
    component.interactorMP().router = component.router()
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UpdateBankDetailsContainerView {
    // The view is inflated without attaching it to the parent; the layout's root must be an
    // UpdateBankDetailsContainerView, or the cast throws ClassCastException.
    return inflater.inflate(R.layout.update_bank_details_binding, parentViewGroup, false) as UpdateBankDetailsContainerView
  }

  interface ParentComponent : RibDependency {
    fun bankDetailsRepo(): BankDetailsRepo
  }

  interface Component {
    fun interactorMP(): UpdateBankDetailsContainerInteractor
    fun router(): UpdateBankDetailsContainerRouter
  }

  @Singleton
  @dagger.Component(dependencies = [
    ParentComponent::class
  ], modules = [
    UpdateBankDetailsContainerModule::class
  ])
  interface SubComponent : RibComponent<UpdateBankDetailsContainerRibInteractor>, Component, UpdateBankDetailsBuilder.ParentComponent, WelroRoErrorBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: UpdateBankDetailsContainerView): Builder

      @BindsInstance
      fun params(params: UpdateBankDetailsContainerParams): Builder

      @BindsInstance
      fun listener(listener: UpdateBankDetailsContainerListener): Builder

      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun bindView(binding: UpdateBankDetailsBinding): Builder

      fun build(): SubComponent
    }
  }
}
