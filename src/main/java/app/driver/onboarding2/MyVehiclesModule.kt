/*
 * Dagger module for the vehicle-list component. It builds the shared MyVehiclesInteractor from the
 * parent component's services, together with a role repository and an auth adapter made here, and
 * it builds the router along with its child builders. All providers are static companion
 * functions. The interactor provider consumes the other two, and the router provider takes the
 * component itself.
 */
package app.driver.onboarding2

import app.analytics6.EventTracker
import app.bankdetails.update.UpdateBankDetailsContainerBuilder
import bankdetails.repo.BankDetailsRepo
import app.driverdetails.di.CreateDriverBuilder
import app.myvehicles.MyVehiclesAuthRepository
import app.myvehicles.MyVehiclesDependency
import app.myvehicles.MyVehiclesInteractorBuilder
import app.myvehicles.ui.MyVehiclesActions
import app.dranevan.DraneVanBuilder
import app.bgv2.BgvBuilder
import app.zalritor.bottomsheet.PellaNixBuilder
import app.factory.vehicle.VehicleRegistrationBuilder
import app.onboarding4.DriverRoleRepo
import app.onboarding4.DriverRoleRepoFactory
import app.payment.container2.PaymentPlatformContainerBuilder
import app.telritra.data.DriverRoleApiFactory
import app.vehicle4.CreateVehicleBuilder
import bankdetails2.BankDetailsBuilder
import chat.FeedChannelResolver
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import documenterror.di.DocumentErrorBuilder
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesInteractor
import `in`.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid
import storefront.checkout.StorefrontCheckoutBuilder

@Module
public abstract class MyVehiclesModule {
  @Module
  public companion object MyVehiclesModuleProvider {
    /**
     * Arguments reach MyVehiclesInteractorBuilder.build by position, so their order must match
     * that method's parameters. Most come directly from parentComponent; the presenter and shared
     * dependency come from the component's bindings.
     */
    @Provides
    @JvmStatic
    public fun provideMyVehiclesInteractorMP(
      parentComponent: app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesParentComponent,
      presenter: MyVehiclesActions,
      dependency: MyVehiclesDependency,
      driverRoleRepo: DriverRoleRepo,
      platformDependency: MyVehiclesAuthRepository,
      launchSendbirdNotificationCentre: LaunchSendbirdNotificationCentreAndroid,
      sendbirdNotificationFeedURLProvider: FeedChannelResolver,
      bankDetailsRepo: BankDetailsRepo,
      eventTracker: EventTracker,
    ): MyVehiclesInteractor {
      // The notification feed URL is resolved once here by invoking the FeedChannelResolver, not
      // each time the interactor needs it.
      return MyVehiclesInteractorBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
          parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter,
          parentComponent.uiUtility(), parentComponent.omsOkHttpClient(), driverRoleRepo,
          parentComponent.rolesRepo(), bankDetailsRepo, parentComponent.fullScreenLoader(),
          platformDependency, launchSendbirdNotificationCentre,
          sendbirdNotificationFeedURLProvider.invoke(), parentComponent.platformNudgeManager(),
          parentComponent.stringsRepo(), parentComponent.eventRecorder(),
          parentComponent.getAttributionEventTracker(), parentComponent.getAppConfigRepo(),
          parentComponent.rootPrefs(), parentComponent.onboardingCustomerSupport(),
          parentComponent.abTestManager(), eventTracker)
    }

    /**
     * Builds the role repository on the parent's OMS OkHttp client, with the country read from
     * countryRepo when this provider runs.
     */
    @Provides
    @JvmStatic
    public fun provideDriverRoleRepo(parentComponent: MyVehiclesBuilder.MyVehiclesParentComponent):
        DriverRoleRepo = DriverRoleRepoFactory.create(DriverRoleApiFactory.create(parentComponent.omsOkHttpClient()),
          parentComponent.countryRepo().country)

    /**
     * Adapts the parent's AuthRepository and AppState to the MyVehiclesAuthRepository interface
     * that the shared interactor expects.
     */
    @Provides
    @JvmStatic
    public fun providePlatformDependency(parentComponent: MyVehiclesBuilder.MyVehiclesParentComponent): MyVehiclesAuthRepository =
        MyVehiclesPlatformDepImpl(parentComponent.authRepository(), parentComponent.appState())

    /**
     * Passes the component both as the router's component and as every child builder's dependency,
     * which is why MyVehiclesComponent implements all those parent interfaces. The provider is
     * unscoped, so each call to the component's router() runs it again.
     */
    @Provides
    @JvmStatic
    public fun router(
      component: MyVehiclesBuilder.MyVehiclesComponent,
      view: ComposeFrameLayoutContainer,
      interactor: MyVehiclesInteractorImpl,
    ): OnboardingRouter = OnboardingRouter(view, interactor, component,
        VehicleRegistrationBuilder(component), PellaNixBuilder(component),
        DraneVanBuilder(component), CreateDriverBuilder(component),
        DocumentErrorBuilder(component), CreateVehicleBuilder(component),
        StorefrontCheckoutBuilder(component), PaymentPlatformContainerBuilder(component),
        UpdateBankDetailsContainerBuilder(component), BankDetailsBuilder(component),
        BgvBuilder(component))
  }
}
