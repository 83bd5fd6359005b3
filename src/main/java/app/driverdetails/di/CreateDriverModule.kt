/*
 * Provides the driver-details interactor and router as static companion functions. The interactor
 * provider pulls the network client, coroutine exception handler, locale stream, UI utility,
 * string, country and config repositories and other services from the parent component, and passes
 * them to the shared interactor builder. UploadDocument is wrapped in UploadDocumentImage and the
 * country repository in CountryPhoneNormalizer first. The router provider pairs the view and
 * interactor with a document-capture builder made from the same component.
 */
package app.driverdetails.di

import analytics3.AdIdRepo
import app.analytics6.EventTracker
import app.deviceid.DeviceIdProvider
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.phone2.CountryPhoneNormalizer
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import createdriver2.DriverDetailsBridge
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import zalvaTix.CreateDriverDependency
import zalvaTix.CreateDriverBuilder as CreateDriverInteractorBuilder
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor

abstract class CreateDriverModule {
  companion object CreateDriverModuleCompanion {
    @JvmStatic
    fun provideCreateDriverInteractorMP(
      parentComponent: CreateDriverBuilder.CreateDriverParentComponent,
      presenter: DriverDetailsBridge,
      dependency: CreateDriverDependency,
      uploadDocument: UploadDocument,
      adIdRepo: AdIdRepo,
      getDeviceId: DeviceIdProvider,
      eventTracker: EventTracker
    ): CreateDriverInteractor {
      // Arguments are positional and must follow the builder's parameter order. The normalizer and
      // image-upload wrapper are created anew on each call, and uiUtility, stringsRepo and
      // countryRepo are each fetched from the parent twice.
      return CreateDriverInteractorBuilder()
        .build(
          parentComponent.omsOkHttpClient(),
          parentComponent.interactorCoroutineExceptionHandler(),
          parentComponent.appLanguageRepository().provideLocaleStream(),
          dependency, presenter,
          parentComponent.uiUtility(),
          CountryPhoneNormalizer(parentComponent.countryRepo()), parentComponent.platformNudgeManager(),
          parentComponent.stringsRepo(),
          parentComponent.eventRecorder(),
          parentComponent.appConfigRepo,
          parentComponent.onboardingCustomerSupport(),
          UploadDocumentImage(
            parentComponent.uiUtility(), parentComponent.stringsRepo(),
            uploadDocument
          ),
          parentComponent.porterAlvotiaEventManager(), adIdRepo, getDeviceId, parentComponent.countryRepo(), eventTracker
        )
    }

    @JvmStatic
    fun router(
      component: CreateDriverBuilder.CreateDriverComponent,
      view: ComposeFrameLayoutContainer,
      interactor: DriverDetailsComponent
    ): DriverDetailsRouter {
      // The component itself works as the capture's parent because CreateDriverComponent also
      // extends EvmeLioCaptureParentComponent.
      val docCaptureBuilder = EvmeLioCaptureBuilder(component)
      return DriverDetailsRouter(view, interactor, component, docCaptureBuilder)
    }
  }
}
