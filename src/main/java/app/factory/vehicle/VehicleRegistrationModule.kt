/*
 * Supplies, by hand, the two objects that the RIB's Dagger component exposes. The shared
 * VehicleRegistrationInteractor is built through VehicleRegistrationComponent from values read off
 * the parent component, plus the injected presenter, dependency and event recorder. The router is
 * made from the component, the view and the interactor node.
 */
package app.factory.vehicle

import analytics7.EventRecorder2
import app.payment.vm.PaymentStore
import app.vehicleregistration4.VehicleRegistrationComponent
import app.vehicleregistration4.VehicleRegistrationDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor

@Module
abstract class VehicleRegistrationModule {

  companion object {

    /**
     * The method has no scope annotation, so Dagger runs it again on every request. The parent
     * component can be injected here because Dagger binds the type of a component dependency.
     */
    @JvmStatic
    @Provides
    fun provideVehicleRegistrationInteractorMP(
      parentComponent: VehicleRegistrationBuilder.VehicleRegistrationParentComponent,
      presenter: PaymentStore,
      dependency: VehicleRegistrationDependency,
      eventRecorder: EventRecorder2,
    ): VehicleRegistrationInteractor = VehicleRegistrationComponent()
      .build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter,
        uiUtility = parentComponent.uiUtility(),
        stringsRepo = parentComponent.stringsRepo(),
        eventRecorder = eventRecorder,
        appConfigRepo = parentComponent.appConfigRepo,
        onboardeeRepo = parentComponent.onboardeeRepo(),
        attributionEventTracker = parentComponent.attributionEventTracker
      )

    /**
     * The subcomponent itself can be injected because Dagger binds a component's own type, and it
     * is passed to the router as its component.
     */
    @Provides
    @JvmStatic
    fun router(
      component: VehicleRegistrationBuilder.VehicleRegistrationSubcomponent,
      view: ComposeBottomSheetContainer,
      interactor: VehicleRegistrationInteractorNode
    ): VehicleRegistrationRouter = VehicleRegistrationRouter(view, interactor, component)

  }
}
