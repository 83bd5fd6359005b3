package driverapp.veldenor.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.infopopup.InfoPopupBuilder
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import app.dorlavo.ZendeTorBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView
import dagger.BindsInstance
import dagger.Component
import evdazo.GarvoTixListener
import evdazo.GarvoTixParams
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor
import javax.inject.Singleton
import rib.RibComponent

/**
 * Builds the order earning detail screen (V1, completed orders) into its container.
 */
class GarvoTixBuilder(
  dependency: GarvoTixParentComponent,
) : ViewBuilder<GarvoTixView, GarvoTixRouter, GarvoTixBuilder.GarvoTixParentComponent>(dependency) {
  fun build(parentViewGroup: ViewGroup, params: GarvoTixParams): GarvoTixRouter {
    val view: GarvoTixView = createView(parentViewGroup)
    val component: GarvoTixComponent = DaggerGarvoTixComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .bindParams(params)
      .build()
    // The shared interactor reaches its router through this property; both calls return the one
    // scoped router.
    component.interactorMP().router = component.garvoTixRouter()
    return component.garvoTixRouter()
  }

  /**
   * attachToRoot is false, so the view is returned detached for the container router to attach.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GarvoTixView =
    inflater.inflate(R.layout.garvo_tix, parentViewGroup, false) as GarvoTixView

  interface GarvoTixParentComponent : RibDependency {
    fun requestGarvoTixListener(): GarvoTixListener
  }

  /**
   * Extends the info popup's and the TDS details screen's parent interfaces so the router can hand
   * this component to them.
   */
  @Component(dependencies = [GarvoTixParentComponent::class], modules = [GarvoTixModule::class])
  @Singleton
  interface GarvoTixComponent : RibComponent<GarvoTixInteractorBridge>, GarvoTixExposed,
    InfoPopupBuilder.InfoPopupParentComponent, ZendeTorBuilder.ParentComponent {
    @Component.Builder
    interface Builder {
      fun parentComponent(component: GarvoTixParentComponent): Builder

      @BindsInstance
      fun view(view: GarvoTixView): Builder

      @BindsInstance
      fun bindParams(params: GarvoTixParams): Builder

      fun build(): GarvoTixComponent
    }
  }

  interface GarvoTixExposed {
    fun garvoTixRouter(): GarvoTixRouter

    fun interactorMP(): GarvoTixInteractor
  }
}
