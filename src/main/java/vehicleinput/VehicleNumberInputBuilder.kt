/*
 * Assembles the vehicle number input screen. build inflates the view, then creates a Dagger
 * component from the parent dependency, the view, the screen params and the listener, and returns
 * the router that component exposes. The component's module builds the shared interactor from the
 * view, params, listener and services taken from the parent component. It builds the router from
 * the view, the interactor node and the component itself.
 */
package vehicleinput

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import vehiclenumber.VehicleNumberInputInteractorBuilder
import vehiclenumberinput.VehicleNumberInputListener

class VehicleNumberInputBuilder(dependency: ParentComponent) :
  ViewBuilder<VehicleNumberInputView, VehicleNumberInputRouter, VehicleNumberInputBuilder.ParentComponent>(dependency) {

  fun build(
    parentViewGroup: ViewGroup,
    params: VehicleNumberInputParams,
    listener: VehicleNumberInputListener,
  ): VehicleNumberInputRouter {
    // The view has to exist before the component is built, because it is bound into the graph as
    // an instance.
    val view = createView(parentViewGroup)
    // dependency is the parent component passed to this builder's constructor.
    val component = VehicleNumberInputComponentFactory.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()
    return component.vehicleNumberInputRouter()
  }


  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VehicleNumberInputView {
    // The view is inflated without being attached to the parent; the cast fails if the layout's
    // root is not a VehicleNumberInputView.
    return inflater.inflate(R.layout.vehicle_number_input_view, parentViewGroup, false) as VehicleNumberInputView
  }

  @Component(
    modules = [VehicleNumberInputModule::class],
    dependencies = [
      VehicleNumberInputBuilder.ParentComponent::class,
    ],
  )
  /**
   * Besides being a RibComponent for the interactor node, the component exposes the router through
   * RouterProvider, which build calls to obtain its result.
   */
  interface VehicleNumberInputComponent : RibComponent<VehicleNumberInputInteractorNode>,
    VehicleNumberInputBuilder.RouterProvider {

    @Component.Builder
    interface Builder {

      fun parentComponent(parentComponent: ParentComponent): Builder

      @BindsInstance
      fun view(view: VehicleNumberInputView): Builder

      @BindsInstance
      fun params(params: VehicleNumberInputParams): Builder

      @BindsInstance
      fun listener(listener: VehicleNumberInputListener): Builder

      fun build(): VehicleNumberInputComponent
    }
  }

  @Module abstract class VehicleNumberInputModule {

    @Module
    companion object {

      /**
       * The error handler, locale stream, HTTP client, ad id, device id and strings sources are
       * all taken from the parent component.
       */
      @Provides
      @JvmStatic
      fun interactorMP(
        parentComponent: ParentComponent,
        view: VehicleNumberInputView,
        params: VehicleNumberInputParams,
        listener: VehicleNumberInputListener,
      ): VehicleNumberInputInteractor = VehicleNumberInputInteractorBuilder().build(
        errorHandler = parentComponent.interactorCoroutineExceptionHandler(),
        appLanguageRepository = parentComponent.appLanguageRepository().provideLocaleStream(),
        view = view,
        params = params,
        listener = listener,
        httpClient = parentComponent.omsOkHttpClient(),
        gadIdRepository = parentComponent.getAdIdRepo(),
        deviceIdRepository = parentComponent.getGetDeviceId(),
        stringsRepo = parentComponent.stringsRepo(),

      )

      /**
       * The router is handed the component that is providing it, so the graph injects itself here.
       */
      @Provides
      @JvmStatic
      fun router(
        component: VehicleNumberInputComponent,
        view: VehicleNumberInputView,
        interactor: VehicleNumberInputInteractorNode,
      ): VehicleNumberInputRouter = VehicleNumberInputRouter(
        view = view,
        interactor = interactor,
        component = component,
      )
    }
  }

  /**
   * The module reaches the parent's services only through RibDependency, since this interface adds
   * no methods.
   */
  interface ParentComponent : RibDependency

  interface RouterProvider {
    fun vehicleNumberInputRouter(): VehicleNumberInputRouter
  }
}
