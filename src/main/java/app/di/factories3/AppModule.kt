/*
 * Supplies dependencies that are tied to one MainActivity instance. Several providers hand back
 * that same activity under different interface types, and others build repositories and
 * HTTP-backed services around HTTP clients passed in by the caller and the imported `json`
 * instance. Some providers derive coroutine contexts from the activity's own context, so the work
 * they start follows that context. No provider calls another; each one gets its other dependencies
 * as parameters.
 */
package app.di.factories3

import activitymodule.AlertDialogProvider
import app.lifecycle4.EventStreamReader as ActivityLifeCycleStreams
import alertdialog.AlertDialogShower
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import analytics5.ProgressBarController
import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import app.usecases.LocaleLanguageProvider as AndroidGetDeviceLocale
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import app.device2.FunctionTeldeNia
import app.dispatchers.ioDispatcher
import app.earnings4.DatePickerController
import app.onboarding4.DriverRoleRepo
import app.onboarding4.DriverRoleRepoFactory
import app.syrilia.HttpSyriLiaRepo
import app.syrilia.SyriLiaRepositoryImpl
import app.garlalin.SyriLiaRepository
import app.riskassessment.StartRiskAssessment
import app.telritra.data.DriverRoleApiFactory
import uiutility.UiUtility
import app.ui3.UiUtilityImpl
import app.ui6.FullScreenLoader
import seltavio.TalbeRenApiClient
import calsadex.TalbeRenRepoImpl
import calsadex.TalbeRenRepository
import app.shared.model.CustomerCareListener as MakeCCPhoneCall
import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl
import com.zenrevan.android.driverapp.ribs.base.RibComponent as MakeCCPhoneCallOnAndroid
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutinescope.ActivityLevelCoroutineScope
import country.CountryRepo
import app.earnings4.DatePickerController as DatePickerDialogImpl
import root.config.StringProvider as GetDeviceLocale
import audit2.AuditTokenProvider as GetDriverUUid
import app.apprunning.TokenUpdater as FcmTokenRepository
import flashcards.FlashCardsRepo
import flashcardsapi.FlashCardsApiClient
import flashcards.FlashCardsRepoImpl
import app.offline.ForceOfflineController as GoOfflineStream
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data.SyriLiaApi
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data.SyriLiaMapper
import `in`.porter.kmputils.commons.localization.Locale
import java.lang.ref.WeakReference
import fenlelix.AppCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import language.LocaleManager as AppLanguageSelectionRepositoryMP
import activity.LoadingIndicator as FullScreenLoaderImpl
import localization2.LocaleStringProvider
import io.ktor.client.HttpClient as ApiClient
import app.orderflow.data.OrderFlowApi as OrderHttpService
import app.orders.remote.OrderFlowApiImpl as OrderHttpServiceImpl
import acceptorder3.OrderDisplayTrackingApi as OrderDisplayTrackingService
import order.OrderDisplayTrackingHttpService as OrderDisplayTrackingServiceImpl
import otp.login.LoginDetailsSaver
import app.permission2.PermissionEvents as PermissionStreams
import download.RequestLogger as RetryFailedRequestLater
import role.RolesRepository
import scheduleorder.gateway.OrderEligibilityCheck as JalmeLorDecider
import app.scheduleorder2.ScheduleOrderEnabledCheck as JalmeLorDeciderImpl
import encounter.json
import statusstore.StatusStore as ZombieStatusRepo
import status.StatusStore as ZombieStatusRepoImpl

/**
 * Every provider that returns `mainActivity` gives out this one constructor instance, just seen as
 * a different type.
 */
class AppModule(
  private val mainActivity: MainActivity
) {

  /**
   * Hands out the stream object the activity already holds instead of making a new one.
   */
  fun activityLifeCycleStreams(): ActivityLifeCycleStreams = mainActivity.activityLifeCycleStreams

  /**
   * A new AndroidGetDeviceLocale is built on each call.
   */
  fun getDeviceLocale(): GetDeviceLocale = AndroidGetDeviceLocale()

  fun permissionStreams(): PermissionStreams = mainActivity

  /**
   * The context comes from the `activity` parameter, not from the constructor field. The anonymous
   * object copies it once at creation, because it is a property initializer and not a getter.
   */
  fun provideActivityLevelCoroutineScope(activity: MainActivity): ActivityLevelCoroutineScope =
    object : ActivityLevelCoroutineScope {
      override val coroutineContext: CoroutineContext = activity.coroutineContext
    }

  fun provideActivityResultStream(): ActivityResultSource = mainActivity

  /**
   * The holder of the returned reference does not keep the activity strongly reachable, so `get()`
   * can return null once the activity is collected.
   */
  fun provideActivityWeakReference(activity: Activity): WeakReference<Activity> = WeakReference(activity)

  /**
   * The locale is looked up inside the lambda passed to FunctionTeldeNia. It is therefore read
   * each time that lambda runs, not once when the dialog shower is provided.
   */
  fun provideAlertDialog(
    activity: WeakReference<Activity>,
    appLanguageSelectionRepositoryMP: AppLanguageSelectionRepositoryMP
  ): AlertDialogShower =
    AlertDialogProvider(
      activity,
      FunctionTeldeNia { LocaleStringProvider(appLanguageSelectionRepositoryMP.getAppLocaleSuspended()) }
    ).provideAlertDialog()

  fun provideAppCompatActivity(): AppCompatActivity = mainActivity

  fun provideBaseActivity(): BaseActivity = mainActivity

  /**
   * The repository gets the activity's coroutine context, so its work is bound to that context,
   * including its Job.
   */
  fun provideTalbeRenRepo(httpClient: ApiClient): TalbeRenRepository =
    TalbeRenRepoImpl(TalbeRenApiClient(httpClient), mainActivity.coroutineContext)

  fun provideDatePickerDialog(activity: Activity): DatePickerController = DatePickerDialogImpl(activity)

  fun provideDriverRoleRepo(httpClient: ApiClient, countryRepo: CountryRepo): DriverRoleRepo {
    val driverRoleApi = DriverRoleApiFactory.create(httpClient)
    // `countryRepo.country` is read once here, so the repository keeps the value current at
    // creation time.
    return DriverRoleRepoFactory.create(driverRoleApi, countryRepo.country)
  }

  /**
   * The config is passed on as a Flow rather than a snapshot, so the repository can react to later
   * configs. The API client uses the imported `json`, not a parameter.
   */
  fun provideFlashCardsRepo(appConfigRepo: AppConfigProvider, gateWayClient: ApiClient): FlashCardsRepo {
    val appConfigStream: Flow<AppConfigDetails> = appConfigRepo.appConfigStream
    val flashCardsApiClient = FlashCardsApiClient(gateWayClient, json)
    return FlashCardsRepoImpl(flashCardsApiClient, appConfigStream, mainActivity)
  }

  fun provideForGoOfflineStream(): GoOfflineStream = GoOfflineStream()

  fun provideMainActivity(): MainActivity = mainActivity

  /**
   * `+` replaces the dispatcher element of the activity's context with Dispatchers.IO and keeps
   * its other elements. Work still runs under the activity's Job but off the main thread.
   */
  fun provideMainActivityIOContext(): CoroutineContext = mainActivity.coroutineContext + Dispatchers.IO

  /**
   * No wrapping takes place: the given object is returned as the listener type.
   */
  fun provideMakeCCPhoneCall(makeCCPhoneCallOnAndroid: MakeCCPhoneCallOnAndroid): MakeCCPhoneCall =
    makeCCPhoneCallOnAndroid

  /**
   * The `json` parameter shadows the imported `json` inside this method, so this service uses
   * whatever Json the caller supplies.
   */
  fun provideOrderDisplayTrackingService(
    httpClient: ApiClient,
    json: Json,
    remoteConfigRepo: RemoteConfigRepo,
    retryFailedRequestLater: RetryFailedRequestLater
  ): OrderDisplayTrackingService =
    OrderDisplayTrackingServiceImpl(httpClient, json, remoteConfigRepo, retryFailedRequestLater)

  /**
   * Both clients have the same type, so argument order alone decides which one becomes the gateway
   * client. This service uses the imported `json`.
   */
  fun provideOrderHttpService(httpClient: ApiClient, gatewayHttpClient: ApiClient): OrderHttpService =
    OrderHttpServiceImpl(httpClient, gatewayHttpClient, json, false)

  /**
   * The layers are built inside out: an API over the client and `json`, wrapped with a mapper in
   * HttpSyriLiaRepo, then wrapped again with the driver-id source.
   */
  fun provideSyriLiaRepository(
    httpClient: ApiClient,
    getDriverUUid: GetDriverUUid
  ): SyriLiaRepository =
    SyriLiaRepositoryImpl(
      HttpSyriLiaRepo(SyriLiaApi(httpClient, json), SyriLiaMapper()),
      getDriverUUid
    )

  /**
   * The progress screen root view is taken from the activity's binding at call time.
   */
  fun provideProgressScreenHandler(analyticsManager: AnalyticsTracker): ProgressBarController =
    ProgressBarController(mainActivity.binding.progressScreen.root, analyticsManager, mainActivity)

  fun provideSaveLoginDetails(
    fcmTokenRepository: FcmTokenRepository,
    authRepositoryImpl: AuthRepositoryImpl,
    startRiskAssessment: StartRiskAssessment,
    rolesRepo: RolesRepository,
    appLevelCoroutineScope: AppCoroutineScope
  ): LoginDetailsSaver {
    // The argument order below differs from the parameter order, so the positions matter when this
    // call is edited.
    val dispatcher: CoroutineDispatcher = ioDispatcher
    return LoginDetailsSaver(
      authRepositoryImpl,
      fcmTokenRepository,
      appLevelCoroutineScope,
      rolesRepo,
      startRiskAssessment,
      dispatcher
    )
  }

  /**
   * Binds the concrete decider to its interface without wrapping it.
   */
  fun provideJalmeLorDecider(jalmeLorDecider: JalmeLorDeciderImpl): JalmeLorDecider =
    jalmeLorDecider

  fun provideUiUtility(
    activity: Activity,
    appLanguageSelectionRepositoryMP: AppLanguageSelectionRepositoryMP
  ): UiUtility {
    // With `!!`, this throws if the activity has no `android.R.id.content` view.
    val group = activity.findViewById<ViewGroup>(android.R.id.content)!!
    // Unlike provideAlertDialog, this reads the locale once, synchronously, when the provider
    // runs.
    val appLocale: Locale = appLanguageSelectionRepositoryMP.getAppLocale()
    return UiUtilityImpl(group, activity, appLocale)
  }

  /**
   * Looks the service up through the application by the name "window", which is the value of
   * Context.WINDOW_SERVICE, and casts the result.
   */
  fun provideWindowManager(mainApplication: MainApplication): WindowManager =
    mainApplication.getSystemService("window") as WindowManager

  /**
   * Binds the implementation to its interface as-is.
   */
  fun provideZombieStatusRepo(zombieStatusRepoImpl: ZombieStatusRepoImpl): ZombieStatusRepo = zombieStatusRepoImpl

  /**
   * This is the same instance that provideMainActivity, provideBaseActivity and
   * provideAppCompatActivity return.
   */
  fun providesActivity(): Activity = mainActivity

  /**
   * Binds the loader implementation to the FullScreenLoader type without wrapping it.
   */
  fun providesFullScreenLoader(fullScreenLoaderImpl: FullScreenLoaderImpl): FullScreenLoader = fullScreenLoaderImpl
}
