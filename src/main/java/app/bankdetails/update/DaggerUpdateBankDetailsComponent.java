/*
 * Assembles and holds the dependency graph for the update-bank-details container, using Dagger's
 * runtime helpers. A caller takes a fresh builder from the static entry point, supplies the parent
 * component, view binding, view, params and listener, and calls build, which checks that all five
 * are present before it creates the component. The component's initialize step wires providers in
 * dependency order. The view serves as presenter, the module makes the shared interactor from
 * parent, presenter, params and listener, the rib interactor wraps that interactor, and the router
 * takes the component, binding and rib interactor. Scoped providers cache their first result, so
 * the shared interactor, rib interactor and router exist once per component, while every other
 * accessor forwards to the parent component on each call.
 */
package app.bankdetails.update;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import analytics.Analytics;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import bankdetails.repo.BankDetailsRepo;

import app.binding.UpdateBankDetailsBinding;

import root.config.BuildConfigUtil;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics5.ResourceProvider;

import analytics3.RemoteConfigRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.deviceid.DeviceIdProvider;

import app.model.s3.DocumentRepository;

import analytics7.EventRecorder2;

import flashinfo.FlashValuesStore;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import language.LocaleManager;

import app.ui6.FullScreenLoader;

import app.localization2.LocalizationRepository;

import app.network.logging.ApiLogger;

import app.retention.NetworkInterceptor;

import nudge3.PlatformNudgeManager;

import app.permissions2.ResolvingPermissionChecker;

import bankdetails6.UpdateBankDetailsPresenter;

import app.permission3.UserResultTracker;

import rib.PresenterInjector;

import role.RolesRepository;

import kotlinx.serialization.json.Json;

import app.prefs4.AppState;

import storage.files.FileOperations;

import app.ui2.UiActions;

import bankdetails.update.UpdateBankDetailsContainerListener;
import bankdetails.update.UpdateBankDetailsContainerParams;

@SuppressWarnings("squid:S1192")
public final class DaggerUpdateBankDetailsComponent {

  /**
   * Each call returns a new builder with all inputs unset, so two components never share a
   * builder's state. Callers reach the returned object only through the SubComponent.Builder
   * interface.
   */
  public static UpdateBankDetailsContainerBuilder.SubComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("squid:S1200")
  private static final class Builder implements UpdateBankDetailsContainerBuilder.SubComponent.Builder {
    /**
     * Each field stays null until its setter runs, and build relies on that null to detect an
     * input that was never supplied.
     */
    private UpdateBankDetailsContainerBuilder.ParentComponent parentComponent;
    private UpdateBankDetailsBinding bindView;
    private UpdateBankDetailsContainerView view;
    private UpdateBankDetailsContainerParams params;
    private UpdateBankDetailsContainerListener listener;

    @Override
    public Builder parentComponent(UpdateBankDetailsContainerBuilder.ParentComponent parentComponent) {
      // checkNotNull throws a NullPointerException at once on a null argument, so passing null to
      // any setter fails at the call site instead of surfacing later as a missing-input error in
      // build.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }


    @Override
    public Builder bindView(UpdateBankDetailsBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder view(UpdateBankDetailsContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(UpdateBankDetailsContainerParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(UpdateBankDetailsContainerListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public UpdateBankDetailsContainerBuilder.SubComponent build() {
      // The five checks run in this fixed order, and the first unset input throws an
      // IllegalStateException naming its type. For example, with both params and parentComponent
      // left unset, the error names UpdateBankDetailsContainerParams because it is checked first.
      Preconditions.checkBuilderRequirement(params, UpdateBankDetailsContainerParams.class);
      Preconditions.checkBuilderRequirement(listener, UpdateBankDetailsContainerListener.class);
      Preconditions.checkBuilderRequirement(view, UpdateBankDetailsContainerView.class);
      Preconditions.checkBuilderRequirement(bindView, UpdateBankDetailsBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, UpdateBankDetailsContainerBuilder.ParentComponent.class);
      // The builder keeps its references after this, so calling build twice yields two independent
      // components. Their scoped interactors and routers differ, but they share the same parent,
      // binding, view, params and listener objects.
      return new UpdateBankDetailsComponentImpl(parentComponent, bindView, view, params, listener);
    }
  }

  /**
   * One instance exists per built component. It owns the scoped objects for that graph and
   * satisfies every SubComponent accessor, either from its own providers or by forwarding to the
   * parent.
   */
  private static final class UpdateBankDetailsComponentImpl implements UpdateBankDetailsContainerBuilder.SubComponent {
    /**
     * Reference to this instance, wrapped later as componentProvider so the router factory is
     * handed this very component.
     */
    private final UpdateBankDetailsComponentImpl self = this;
    /**
     * Kept as a plain field because the forwarding accessors and injectInteractor call the parent
     * directly instead of going through a provider.
     */
    private final UpdateBankDetailsContainerBuilder.ParentComponent parentComponent;
    /**
     * Holds the rib-level wrapper, a different object from the shared interactor held by
     * provideInteractorProvider. The router is built with this wrapper, while interactorMP hands
     * out the shared one.
     */
    Provider<UpdateBankDetailsContainerRibInteractor> interactorProvider;
    Provider<UpdateBankDetailsContainerBuilder.SubComponent> componentProvider;
    /**
     * Declared with the presenter type, but after initialize it returns the view object itself
     * through a raw cast. The view must therefore implement UpdateBankDetailsPresenter for
     * consumers to receive it as one.
     */
    Provider<UpdateBankDetailsPresenter> presenterProvider;
    Provider<UpdateBankDetailsContainerView> viewProvider;
    Provider<UpdateBankDetailsBinding> bindViewProvider;
    /**
     * These instance providers return the exact objects passed to build, so every consumer in the
     * graph shares them.
     */
    Provider<UpdateBankDetailsContainerBuilder.ParentComponent> parentComponentProvider;
    Provider<UpdateBankDetailsContainerParams> paramsProvider;
    Provider<UpdateBankDetailsContainerListener> listenerProvider;
    Provider<UpdateBankDetailsContainerInteractor> provideInteractorProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;
    Provider<UpdateBankDetailsContainerRouter> routerProvider;

    UpdateBankDetailsComponentImpl(UpdateBankDetailsContainerBuilder.ParentComponent parentComponentParam, UpdateBankDetailsBinding bindViewParam, UpdateBankDetailsContainerView viewParam, UpdateBankDetailsContainerParams paramsParam, UpdateBankDetailsContainerListener listenerParam) {
      // parentComponent is stored for the forwarding accessors and injectInteractor. initialize
      // receives the same parent as a parameter and builds its providers from that argument.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, bindViewParam, viewParam, paramsParam, listenerParam);
    }

    /**
     * Each factory's create stores the provider references handed to it at that moment, so every
     * provider must be assigned before a later line passes it on. Moving the paramsProvider line
     * below provideInteractorProvider, for instance, would give the module factory a null
     * provider, and its first get would throw a NullPointerException. The first assignment also
     * sets viewProvider inside its argument, and DoubleCheck over that instance provider gives
     * back the same view object as presenter on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UpdateBankDetailsContainerBuilder.ParentComponent parentComponentParam, final UpdateBankDetailsBinding bindViewParam, final UpdateBankDetailsContainerView viewParam, final UpdateBankDetailsContainerParams paramsParam, final UpdateBankDetailsContainerListener listenerParam) {
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(viewParam)));
      // Wrapping self lets the router factory receive this component as its SubComponent input.
      // Nothing reads it until the router is first requested, and by then construction has
      // finished.
      this.componentProvider = InstanceFactory.create(self);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // DoubleCheck caches the first successful result, so the module's provide method builds one
      // shared interactor per component. interactorMP, the rib interactor factory and any later
      // get all receive that same object.
      this.provideInteractorProvider = DoubleCheck.provider(UpdateBankDetailsContainerModule_ProvideInteractorFactory.create(UpdateBankDetailsComponentImpl.this.parentComponentProvider, UpdateBankDetailsComponentImpl.this.presenterProvider, UpdateBankDetailsComponentImpl.this.paramsProvider, UpdateBankDetailsComponentImpl.this.listenerProvider));
      // These two providers are not scoped, so each get asks the parent again. The rib interactor
      // receives whatever the parent returns at the moment the rib interactor is built.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Needs provideInteractorProvider and presenterProvider, both assigned above. Scoping makes
      // the rib interactor a single instance, so the router and any direct get share it.
      this.interactorProvider = DoubleCheck.provider(UpdateBankDetailsInteractor_Factory.create(UpdateBankDetailsComponentImpl.this.provideInteractorProvider, UpdateBankDetailsComponentImpl.this.presenterProvider, analyticsProvider, UpdateBankDetailsComponentImpl.this.remoteConfigRepoProvider));
      // Assigned last because it depends on componentProvider, bindViewProvider and
      // interactorProvider. The cached router is therefore bound to the one rib interactor of this
      // component.
      this.routerProvider = DoubleCheck.provider(UpdateBankDetailsRouter_Factory.create(UpdateBankDetailsComponentImpl.this.componentProvider, UpdateBankDetailsComponentImpl.this.bindViewProvider, UpdateBankDetailsComponentImpl.this.interactorProvider));
    }

    @Override
    public void inject(UpdateBankDetailsContainerRibInteractor interactor) {
      // Fills the presenter, analytics and remote config into a rib interactor created elsewhere.
      // That object is not cached here, and it is not the one interactorProvider hands out unless
      // the caller passes that same instance.
      injectInteractor(interactor);
    }

    @Override
    public UpdateBankDetailsContainerInteractor interactorMP(
        ) {
      // Returns the scoped shared interactor, the same object the rib interactor from
      // interactorProvider was constructed with. The first call may trigger its creation through
      // the module.
      return provideInteractorProvider.get();
    }

    @Override
    public UpdateBankDetailsContainerRouter router(
        ) {
      // The first call builds the router, which in turn forces creation of the rib interactor and
      // the shared interactor if neither exists yet. Later calls return the cached router.
      return routerProvider.get();
    }

    /**
     * Every accessor from here through userResultTracker forwards to the parent method of the same
     * name on each call, with no caching at this level. checkNotNullFromComponent throws a
     * NullPointerException if the parent returns null, and whether repeated calls yield one
     * instance is up to the parent.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    /**
     * Several accessors return the same HttpClient type: basicHttpClient,
     * dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient, omsHttpClient and
     * omsOkHttpClient. The method name alone decides which client a caller gets, so the compiler
     * cannot catch a caller that asks for the wrong one.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * basicHttpClientProvider and gatewayOkHttpClientProvider likewise share the
     * HttpClientProvider type and differ only in the parent method they call.
     */
    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    /**
     * chatInfoRepo returns a ChatInfoReader, while mutableChatInfoRepo returns a ChatInfoRepo.
     * Both are separate parent calls, so any link between the two objects comes from the parent.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    /**
     * Three distinct AnalyticsTracker types are exposed: this one from analytics10,
     * analyticsManager from analytics5, and analytics from analytics14. The analytics14 one is
     * what the rib interactor receives, and only the package names tell the three apart.
     */
    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    /**
     * getAppConfigRepo returns an AppConfigProvider and getMutableAppConfigRepo an AppConfigStore,
     * each from its own parent call.
     */
    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    /**
     * activity, appCompatActivity, context, application and mainApplication are each forwarded
     * separately, so whether they refer to the same object is settled by the parent, not here.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * Returns the analytics14 tracker. AnalyticsProvider and injectInteractor read the same parent
     * method, each with its own call.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BankDetailsRepo bankDetailsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.bankDetailsRepo());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * The same parent method also feeds RemoteConfigRepoProvider and injectInteractor.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * interactorCoroutineExceptionHandler has a separate type from the coroutineExceptionHandler
     * accessor above, and coroutineScope is a distinct accessor from appLevelCoroutineScope.
     * Callers pick the scope or handler by method name.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    /**
     * Uses the imported HttpClient, the same type as the fully qualified client returns above,
     * reached through a different parent method.
     */
    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    /**
     * Runs the same three injections as the rib interactor factory's get, in the same order. The
     * presenter comes from the scoped provider, so it is the same view object; analytics and
     * remote config are then read straight from the parent. inject ignores the returned instance.
     */
    private UpdateBankDetailsContainerRibInteractor injectInteractor(
        UpdateBankDetailsContainerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, UpdateBankDetailsComponentImpl.this.presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's analytics accessor to the Provider interface that the rib interactor
     * factory takes. It holds no cache, so each get is a fresh parent call that rejects a null
     * result.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final UpdateBankDetailsContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(UpdateBankDetailsContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Uses the same adapter pattern for the remote config repo, giving the rib interactor factory
     * a Provider over the parent's getRemoteConfigRepo.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final UpdateBankDetailsContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(UpdateBankDetailsContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
