package app.vehicle4

import analytics.Analytics
import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics5.ResourceProvider
import analytics7.EventRecorder2
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import app.analytics6.EventTracker
import app.createvehicle.CreateVehicleComposeBridge
import app.createvehicle.RenmeVexScreen
import app.deviceid.DeviceIdProvider
import app.localization2.LocalizationRepository
import app.model.s3.DocumentRepository
import app.network.logging.ApiLogger
import app.permission3.UserResultTracker
import app.permissions2.ResolvingPermissionChecker
import app.prefs4.AppState
import app.retention.NetworkInterceptor
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.vehiclecreate.CreateVehicleDependency
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import dagger.BindsInstance
import flashinfo.FlashValuesStore
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import lordalia.LordaLiaBuilder
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import kotlinx.serialization.json.Json
import language.LocaleManager
import nudge3.PlatformNudgeManager
import rib.RibComponent
import role.RolesRepository
import root.config.BuildConfigUtil
import storage.files.FileOperations

/**
 * Builder of the create-vehicle RIB that the my-vehicles router attaches. The compose bridge is
 * bound into the graph as the CreateVehicleEvents presenter; VehicleComponent is its graph.
 */
class CreateVehicleBuilder(
  dependency: CreateVehicleParentComponent,
) : ViewBuilder<ComposeFrameLayoutContainer, CreateVehicleRouter, CreateVehicleBuilder.CreateVehicleParentComponent>(dependency) {

  interface CreateVehicleParentComponent : LordaLiaBuilder.Dependencies, EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent {
    fun eventTracker(): EventTracker
  }

  fun build(parent: ViewGroup, dependency: CreateVehicleDependency): CreateVehicleRouter {
    val view = createView(parent)
    val composeBridge = CreateVehicleComposeBridge()
    val component = VehicleComponent.builder()
      .parentComponent(getDependency())
      .view(view)
      .composeBridge(composeBridge)
      .sharedDependency(dependency)
      .build()
    // The shared interactor is built outside the router, so the router is assigned here, before
    // the view collects the view-model stream.
    component.interactorMP().router = component.router()
    view.initialize(
      uiStateFlow = component.interactorMP().vmStream,
      uiEventsHandler = composeBridge.uiEventsHandler,
      content = { vm, uiEventsHandler, modifier -> RenmeVexScreen(vm, uiEventsHandler, modifier) },
    )
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer =
    inflater.inflate(R.layout.compose_frame_layout, parentViewGroup, false) as ComposeFrameLayoutContainer

  /**
   * Besides the interactor and router, the component hands on the parent's objects that the
   * screen's child sheets read.
   */
  interface CreateVehicleComponent : RibComponent<CreateVehicleRibInteractor> {
    fun interactorMP(): CreateVehicleInteractor
    fun router(): CreateVehicleRouter
    fun activity(): Activity
    fun analytics(): AnalyticsTracker
    fun analyticsMP(): Analytics
    fun analyticsManager(): analytics5.AnalyticsTracker
    fun apiLogger(): ApiLogger
    fun appCompatActivity(): AppCompatActivity
    fun appLanguageRepository(): LocaleManager
    fun appState(): AppState
    fun authRepository(): AuthRepository
    fun buildConfigUtil(): BuildConfigUtil
    fun chuckerInterceptor(): NetworkInterceptor
    fun context(): Context
    fun coroutineScope(): CoroutineScope
    fun countryRepo(): CountryRepo
    fun documentRepository(): DocumentRepository
    fun eventRecorder(): EventRecorder2
    fun fullScreenLoader(): FullScreenLoader
    fun getGetDeviceId(): DeviceIdProvider
    fun getRemoteConfigRepo(): RemoteConfigRepo
    fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    fun json(): Json
    fun mainApplication(): MainApplication
    fun omsOkHttpClient(): HttpClient
    fun platformNudgeManager(): PlatformNudgeManager
    fun resolvingPermissionChecker(): ResolvingPermissionChecker
    fun resourceProvider(): ResourceProvider
    fun rolesRepo(): RolesRepository
    fun stagingFlashIdRepo(): FlashValuesStore
    fun storageHelper(): FileOperations<File>
    fun stringsRepo(): LocalizationRepository
    fun uiUtility(): UiActions
    fun userResultTracker(): UserResultTracker
    fun activityResultStream(): ActivityResultSource

    interface CreateVehicleComponentBuilder {
      @BindsInstance
      fun sharedDependency(sharedDependency: CreateVehicleDependency): CreateVehicleComponentBuilder

      @BindsInstance
      fun view(view: ComposeFrameLayoutContainer): CreateVehicleComponentBuilder

      @BindsInstance
      fun composeBridge(bridge: CreateVehicleComposeBridge): CreateVehicleComponentBuilder

      fun parentComponent(parentComponent: CreateVehicleParentComponent): CreateVehicleComponentBuilder

      fun build(): CreateVehicleComponent
    }
  }
}
