/*
 * Assembles the rib: build inflates the view through createView, which calls inflateView, then
 * builds the Dagger component from the parent dependency, the view and the shared dependency. It
 * then hands a router to the shared interactor and returns a router. QuasaRexScope exposes the two
 * objects the builder reads from the component.
 */
package app.quasarex

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex.QuasaRexView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexInteractor
import quasarex.QuasaRexDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class QuasaRexBuilder(
  dependency: ParentComponent
) : ViewBuilder<QuasaRexView, QuasaRexRouter, QuasaRexBuilder.ParentComponent>(
  dependency
) {
  /**
   * The view is created first because the component builder binds it as an instance, and Dagger's
   * generated build() throws if any of the three setters was not called.
   */
  fun build(parentViewGroup: ViewGroup, sharedDependency: QuasaRexDependency): QuasaRexRouter {
    val view = createView(parentViewGroup)

    val component = DaggerQuasaRexComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()
    // The shared interactor needs the router before the rib is attached
    component.interactorMP().router = component.router()
    return component.router()
  }

  interface ParentComponent : RibDependency

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): QuasaRexView {
    // With attachToRoot false, the parent only supplies layout params and the view is added later.
    // The cast requires the layout's root to be QuasaRexView.
    return inflater.inflate(
      R.layout.referral_result_view,
      parentViewGroup,
      false
    ) as QuasaRexView
  }

  interface QuasaRexScope {
    fun router(): QuasaRexRouter
    fun interactorMP(): QuasaRexInteractor
  }

  /**
   * Dagger generates DaggerQuasaRexComponent from this interface, and the ParentComponent given to
   * the builder is itself injectable, which is how QuasaRexModule receives it as a parameter.
   */
  @dagger.Component(
    dependencies = [ParentComponent::class],
    modules = [QuasaRexModule::class]
  )
  interface QuasaRexComponent : RibComponent<QuasaRexRibInteractor>, QuasaRexScope {
    @dagger.Component.Builder
    interface Builder {
      fun parentComponent(component: ParentComponent): Builder
      @BindsInstance fun view(view: QuasaRexView): Builder
      @BindsInstance fun sharedDependency(sharedDependency: QuasaRexDependency): Builder
      fun build(): QuasaRexComponent
    }
  }
}
