/*
 * Builds the vehicle-list screen around a Compose host container, a Dagger component and a shared
 * interactor. build creates the view and the event bridge first, because the component binds both
 * as instances. Once the component exists, build hands its router to the shared interactor and
 * starts the Compose content. The component also serves as the parent dependency for every child
 * builder the router can attach.
 */
package app.driver.onboarding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import app.dranevan.DraneVanBuilder.DraneVanParentComponent
import app.analytics6.EventTracker
import app.bankdetails.update.UpdateBankDetailsContainerBuilder
import app.base.UiEventsHandler
import app.bgv2.BgvBuilder
import app.zalritor.bottomsheet.PellaNixBuilder.PellaNixParentComponent
import app.driverdetails.di.CreateDriverBuilder.CreateDriverParentComponent
import app.factory.vehicle.VehicleRegistrationBuilder.VehicleRegistrationParentComponent
import app.myvehicles.MyVehiclesDependency
import app.myvehicles.compose.MyVehiclesComposeBridge
import app.myvehicles.compose.MyVehiclesPage
import app.myvehicles.compose.VehicleListEvent
import app.myvehicles.ui.MyVehiclesVM
import app.payment.container2.PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency
import app.vehicle4.CreateVehicleBuilder.CreateVehicleParentComponent
import bankdetails2.BankDetailsBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import documenterror.di.DocumentErrorBuilder.DocumentErrorParentComponent
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import storefront.checkout.StorefrontCheckoutBuilder

/**
 * Builder for the my vehicles RIB around [MyVehiclesInteractor]. Also depends on [MyVehiclesDependency].
 */
public class MyVehiclesBuilder(
  dependency: MyVehiclesParentComponent,
) : ViewBuilder<ComposeFrameLayoutContainer, OnboardingRouter, MyVehiclesBuilder.MyVehiclesParentComponent>(
    dependency,
  ) {
  /**
   * Contract the parent must meet; besides RibDependency it supplies the EventTracker that the
   * module passes to the interactor, and its other provision methods feed the module's providers.
   */
  public interface MyVehiclesParentComponent : RibDependency {
    public fun eventTracker(): EventTracker
  }
  public fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: MyVehiclesDependency,
  ): OnboardingRouter {
    val view: ComposeFrameLayoutContainer = createView(parentViewGroup)
    val bridge: MyVehiclesComposeBridge = MyVehiclesComposeBridge()
    // Dagger's generated builder needs every setter called before build(); it rejects any bound
    // instance or parent component left unset.
    val component: MyVehiclesComponent = VehicleDetailsComponent.builder().parentComponent(dependency).view(view).composeUpstreamBridge(bridge).sharedDependency(sharedDependency).build()
    // Gives the shared interactor the router obtained from the component, so this step must follow
    // component creation.
    component.interactorMP().router = component.router()
    // Renders MyVehiclesPage with each view model emitted on the interactor's vmStream. User
    // events go back through the handler of the same bridge instance that was bound into the
    // component above.
    view.initialize(component.interactorMP().vmStream, bridge.uiEventsHandler) { vm: MyVehiclesVM,
        uiEventsHandler: UiEventsHandler<VehicleListEvent>, modifier: Modifier ->
      MyVehiclesPage(vm, uiEventsHandler, modifier)
    }
    return component.router()
  }

  /**
   * The two objects build() pulls out of the component: the shared interactor and the router.
   */
  public interface MyVehiclesBuilt {
    public fun interactorMP(): MyVehiclesInteractor

    public fun router(): OnboardingRouter
  }

  /**
   * Combines MyVehiclesModule's providers with the provision methods of MyVehiclesParentComponent.
   */
  @dagger.Component(
    modules = arrayOf(MyVehiclesModule::class),
    dependencies = arrayOf(MyVehiclesBuilder.MyVehiclesParentComponent::class),
  )
  /**
   * Implements the parent interface of each child builder that the router provider constructs, so
   * every child builder can receive this component as its dependency.
   */
  public interface MyVehiclesComponent :
      RibComponent<MyVehiclesInteractorImpl>,
      MyVehiclesBuilt,
      BgvBuilder.BgvParentComponent,
      UpdateBankDetailsContainerBuilder.ParentComponent,
      CreateVehicleParentComponent,
      VehicleRegistrationParentComponent,
      PellaNixParentComponent,
      DraneVanParentComponent,
      CreateDriverParentComponent,
      DocumentErrorParentComponent,
      StorefrontCheckoutBuilder.ParentComponent,
      PaymentPlatformContainerDependency,
      BankDetailsBuilder.BankDetailsParentComponent {
    @dagger.Component.Builder
    public interface MyVehiclesComponentBuilder {
      /**
       * A bound instance is injected as is; the router provider receives this view.
       */
      @BindsInstance
      public fun view(view: ComposeFrameLayoutContainer): MyVehiclesComponentBuilder

      public fun parentComponent(component: MyVehiclesParentComponent): MyVehiclesComponentBuilder

      @BindsInstance
      public fun composeUpstreamBridge(bridge: MyVehiclesComposeBridge): MyVehiclesComponentBuilder

      /**
       * Consumed by the interactor provider as the screen's params and shared state.
       */
      @BindsInstance
      public
          fun sharedDependency(sharedDependency: MyVehiclesDependency): MyVehiclesComponentBuilder

      public fun build(): app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesComponent
    }
  }

  /**
   * Inflates without attaching to the parent (last argument false); the cast requires the layout's
   * root to be a ComposeFrameLayoutContainer.
   */
  override protected fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup):
      ComposeFrameLayoutContainer = inflater.inflate(R.layout.my_vehicle_container, parentViewGroup,
      false) as ComposeFrameLayoutContainer
}
