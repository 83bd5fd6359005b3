package app.vehicle4

import analytics7.EventRecorder2
import app.analytics.events4.CreateVehicleAnalyticsImpl
import app.analytics6.EventTracker
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.ixlatra.CreateVehicleStore
import app.state4.DispatcherFactory
import app.vehicle4.CreateVehicleBuilder.CreateVehicleComponent
import app.vehicle4.CreateVehicleBuilder.CreateVehicleParentComponent
import app.vehiclecreate.CreateVehicleDependency
import app.vehicledetails.CreateVehicleEvents
import app.vehicledetails.CreateVehicleMapper
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import lordalia.LordaLiaBuilder
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import mivonex.FormParser
import mivonex.FormValidator

@Module
abstract class CreateVehicleModule {

  @Module
  companion object {
    /**
     * The form parser reads the form details in the dependency's params; the mapper and the
     * interactor share it. The casts throw if the strings repository holds another type under
     * these keys.
     */
    @JvmStatic
    @Provides
    fun provideCreateVehicleInteractorMP(
      parentComponent: CreateVehicleParentComponent,
      presenter: CreateVehicleEvents,
      dependency: CreateVehicleDependency,
      uploadDocument: UploadDocument,
      eventRecorder: EventRecorder2,
      eventTracker: EventTracker,
    ): CreateVehicleInteractor {
      val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
      val formParser = FormParser(dependency.params.renmeVexFormDetails)
      val stringsRepo = parentComponent.stringsRepo()
      val strings = stringsRepo.getScreenStrings("create_vehicle") as CreateVehicleStrings
      return CreateVehicleInteractor(
        dispatchers,
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        CreateVehicleStore(dispatchers.stateDispatcher, dependency.params),
        CreateVehicleMapper(
          formParser,
          FormValidator(formParser),
          strings,
          stringsRepo.getScreenStrings("onboarding") as OnboardingStrings,
          parentComponent.onboardingCustomerSupport(),
        ),
        presenter,
        dependency,
        CreateVehicleAnalyticsImpl(
          dependency.onboardingAnalytics, parentComponent.platformNudgeManager(), eventRecorder,
          parentComponent.getAppConfigRepo(), parentComponent.onboardeeRepo(), eventTracker,
        ),
        formParser,
        strings,
        parentComponent.uiUtility(),
        UploadDocumentImage(parentComponent.uiUtility(), stringsRepo, uploadDocument),
        parentComponent.onboardingCustomerSupport(),
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: CreateVehicleComponent,
      container: ComposeFrameLayoutContainer,
      interactor: CreateVehicleRibInteractor,
      parentComponent: CreateVehicleParentComponent,
    ): CreateVehicleRouter =
      CreateVehicleRouter(container, interactor, component, LordaLiaBuilder(parentComponent), EvmeLioCaptureBuilder(parentComponent))
  }
}
