/*
 * Builds the dependency graph for the profile container screen: a builder collects a
 * ProfileContainerView, a ProfileContainerDependency and the parent dependencies, and build()
 * creates a component that wires providers for the interactor, the ProfileContainerRibInteractor,
 * the router and the event tracker. The constructor runs initialize and then initialize2,
 * assigning provider fields so each one exists before another factory captures it. Most accessors
 * forward to the parent and reject a null result. interactorMP(), router() and eventTracker() read
 * DoubleCheck providers, so each returns one instance per component. Nested Provider classes adapt
 * parent accessor methods into providers that query the parent on every get().
 */
package app.di.factories;

import analytics14.AnalyticsTracker;
import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.OnboardeeReader;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import analytics.Analytics;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.abtest.ABTestManager;
import app.activity4.ActivityResultSource;
import app.analytics6.EventTracker;
import app.analytics6.EventTrackerFactory;
import app.analytics6.EventTrackerImpl;
import app.bankdetails.BankDetailsService;
import app.dependencies.AppDependencies;
import app.deviceid.DeviceIdProvider;
import app.driver.core.BankDetailsModule;
import app.driver.core.BankDetailsRepoFactory;
import app.driver.core.BankDetailsServiceFactory;
import app.driver.core.DriverDetailsRepository;
import app.driver.core.DriverDetailsRepositoryFactory;
import app.driverdetails.DriverDetailsProvider;
import app.errors.EkDependency;
import app.errors.CoroutineExceptionHandlerProvider;
import app.errors.CompositeFactory;
import app.errors.DefaultStateFactory;
import app.errors.EmptyStateFactory;
import app.errors.CoroutineErrorProcessor;
import app.errors.PresenterOwnerFactory;
import app.errors.ErrorToaster;
import app.errors.ErrorToasterFactory;
import app.errors.ErrorWhitelist;
import app.errors.NoArgFactory;
import app.errors.RootFactory;
import app.errors.SessionStateFactory;
import app.language.LanguageRepository;
import app.localization2.LocalizationRepository;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.payment3.PaymentSdkBridge;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.products.DefaultProductsLoader;
import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;
import app.retention.NetworkInterceptor;
import app.ui2.UiActions;
import app.ui6.FullScreenLoader;
import app.usecases.PhoneNumberProvider;
import app.usecases.AuthFactory;
import app.usecases.ExponentialThrottle;
import app.usecases.ExponentialThrottleFactory;
import app.userprefs.UserPrefsWrapper;

import language.LocaleManager;
import attribution.AttributionEventTracker;
import bankdetails.repo.BankDetailsRepo;
import chat.sendbird.SendbirdSdkInitializer;
import app.provider.StateProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import crashlytics.Crashlytics;
import customersupport.CustomerSupportLauncher;
import flashinfo.FlashValuesStore;
import io.ktor.client.HttpClient;
import nudge3.PlatformNudgeManager;
import profile.container.ProfileContainerDependency;
import profile.container.ProfileHostDependencies;
import profilecontainer.ProfileContainerViewEvents;
import rib.PresenterInjector;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;
import root.config.SuspendTokenSupplier;
import kotlinx.serialization.json.Json;
import storage.files.FileOperations;
import tracking.OrderEventLogger;
import chat.screen.QuariTraRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

// Dagger component for the profile container RIB.
public final class ProfileContainerComponents {

    /**
     * Each call returns a new, empty Builder, so builders never share inputs; all three setters
     * must be called before build(), or build() throws.
     */
    public static ProfileContainerBuilder.ProfileContainerDaggerComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the three inputs until build(); each field starts null and stays null until its setter
     * runs, which is exactly what build() checks.
     */
    private static final class Builder implements ProfileContainerBuilder.ProfileContainerDaggerComponent.Builder {
        private ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;
        private ProfileContainerDependency sharedDeps;
        private ProfileContainerView profileContainerView;

        /**
         * A missing input is rejected with Dagger's IllegalStateException naming the absent type.
         * The checks run in the order sharedDeps, view, parent, so the first unset input in that
         * order is the one reported. A new BankDetailsModule is created on each build, so two
         * components built from one Builder share the inputs but not the module instance.
         */
        @Override
        public ProfileContainerBuilder.ProfileContainerDaggerComponent build() {
            Preconditions.checkBuilderRequirement(this.sharedDeps, ProfileContainerDependency.class);
            Preconditions.checkBuilderRequirement(this.profileContainerView, ProfileContainerView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ProfileContainerBuilder.ProfileContainerParentDependencies.class);
            return new ProfileContainerComponentImpl(new BankDetailsModule(), this.parentComponent, this.sharedDeps, this.profileContainerView);
        }

        @Override
        public Builder sharedDependency(ProfileContainerDependency shareDeps) {
            // A null argument is refused here with a NullPointerException rather than left for
            // build() to find; calling a setter twice keeps only the last value. The view and
            // parentComponent setters below follow the same rule.
            this.sharedDeps = Preconditions.checkNotNull(shareDeps);
            return this;
        }

        @Override
        public Builder view(ProfileContainerView view) {
            this.profileContainerView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }
    }

    /**
     * The component itself: its Provider fields are filled once by the constructor, and every
     * dependency the profile container needs comes either through those providers or through
     * direct calls on the parent.
     */
    private static final class ProfileContainerComponentImpl implements ProfileContainerBuilder.ProfileContainerDaggerComponent {

        /**
         * The Provider fields below are non-final because initialize and initialize2 assign them
         * rather than field initializers; nothing in this class reassigns them after construction.
         */
        Provider<DriverDetailsRepository> driverDetailsRepositoryProvider;

        Provider<DriverDetailsProvider> driverDetailsProvider;

        /**
         * Unscoped factory for the concrete host-dependency object;
         * profileHostDependenciesProvider wraps it so that consumers see one shared
         * ProfileHostDependencies.
         */
        Provider<ProfileContainerPlatformDependencyImpl> profileHostDependenciesImplProvider;

        Provider<ProfileHostDependencies> profileHostDependenciesProvider;

        Provider<RolesRepository> rolesRepoProvider;

        Provider<GetThrottleConfig> getThrottleConfigProvider;

        Provider<ExponentialThrottle> exponentialThrottleProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        /**
         * Scoped through DoubleCheck in initialize2, so interactorMP(), the rib interactor factory
         * and every other reader share one ProfileContainerInteractor per component.
         */
        Provider<ProfileContainerInteractor> interactorMPProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        /**
         * Scoped; its factory pulls interactorMPProvider, so creating the rib interactor also
         * creates the shared ProfileContainerInteractor if it does not exist yet.
         */
        Provider<ProfileContainerRibInteractor> ribInteractorProvider;

        /**
         * Scoped router provider read by router(); it depends on daggerComponentProvider,
         * viewProvider and ribInteractorProvider.
         */
        Provider<ProfileContainerRouter> routerMPProvider;

        Provider<AttributionEventTracker> attributionEventTrackerProvider;

        Provider<AuthRepository> authRepositoryProvider;

        Provider<PhoneNumberProvider> authTokenSupplierProvider;

        Provider<SuspendTokenSupplier> suspendTokenSupplierProvider;

        Provider<EventTrackerImpl> eventTrackerImplProvider;

        Provider<EventTracker> eventTrackerFactoryProvider;

        Provider<ProfileContainerView> viewProvider;

        /**
         * Yields the same object as viewProvider: the view instance passed to build() is handed
         * out as the ProfileContainerViewEvents presenter.
         */
        Provider<ProfileContainerViewEvents> presenterProvider;

        /**
         * Wraps this component as an instance so that the router factory can receive the component
         * that created it.
         */
        Provider<ProfileContainerBuilder.ProfileContainerDaggerComponent> daggerComponentProvider;

        Provider<ProfileContainerBuilder.ProfileContainerParentDependencies> parentDepedenciesProvider;

        Provider<MainApplication> mainApplicationProvider;

        Provider<Crashlytics> porterCrashlyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

        Provider<AppState> appStateProvider;

        Provider<ErrorWhitelist> errorWhitelistProvider;

        Provider<DeviceIdProvider> getDeviceIdProvider;

        Provider<DefaultProductsLoader> defaultProductsProvider;

        Provider<EkDependency> appBrandingRepositoryProvider;

        Provider<CoroutineErrorProcessor> errorHandlerProvider;

        Provider<LocalizationRepository> stringsRepoProvider;

        Provider<ErrorMessageResolver> errorMessageResolverProvider;

        Provider<ErrorToaster> errorToasterProvider;

        Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider;

        Provider<HttpClient> omsOkHttpClientProvider;

        Provider<BankDetailsService> bankDetailsServiceProvider;

        Provider<BankDetailsRepo> bankDetailsRepoProvider;

        Provider<ProfileContainerDependency> sharedRepoProvider;

        Provider<AppConfigProvider> appConfigRepoProvider;

        /**
         * Self reference read by initialize when it wraps the component. Java runs instance field
         * initializers before the constructor body, so this field is already set when initialize
         * reads it.
         */
        private final ProfileContainerComponentImpl profileContainerComponentImpl = this;

        /**
         * Kept for the direct accessor methods and injectMembers, which call the parent on every
         * invocation instead of going through a provider.
         */
        private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

        /**
         * Kept so that bankDetailsService() and bankDetailsRepo() build from the same module
         * instance that the provider graph received.
         */
        private final BankDetailsModule bankDetailsModule;

        /**
         * Stores the parent and the module before any wiring, because injectMembers and the
         * accessor methods read these fields. All provider wiring happens in the two initialize
         * calls.
         */
        ProfileContainerComponentImpl(
                BankDetailsModule bankDetailsModule, ProfileContainerBuilder.ProfileContainerParentDependencies componentParent, ProfileContainerDependency sharedDep, ProfileContainerView view) {
            parentComponent = componentParent;
            this.bankDetailsModule = bankDetailsModule;
            // initialize must run first. initialize2 passes mainApplicationProvider,
            // appStateProvider, remoteConfigRepoProvider, driverDetailsProvider,
            // parentDepedenciesProvider, coroutineExceptionHandlerProvider,
            // bankDetailsRepoProvider, presenterProvider and sharedRepoProvider into factories,
            // and a factory keeps whatever reference the field holds at that moment. Reversing the
            // two calls would store nulls, and the first get() through them would fail with a
            // NullPointerException.
            initialize(bankDetailsModule, componentParent, sharedDep, view);
            initialize2(bankDetailsModule, componentParent, sharedDep, view);
        }

        private void initialize(
                final BankDetailsModule bankDetailsModule, ProfileContainerBuilder.ProfileContainerParentDependencies componentParent, final ProfileContainerDependency sharedDep,
                final ProfileContainerView view) {
            // Order matters inside this method too: each create call captures the current field
            // value, so every provider is assigned above the first line that passes it on.
            this.viewProvider = InstanceFactory.create(view);
            // The raw Provider cast lets the view provider serve as the ProfileContainerViewEvents
            // binding. DoubleCheck memoizes the first get(), which here is the same view instance
            // every time.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            this.daggerComponentProvider = InstanceFactory.create(this.profileContainerComponentImpl);
            this.parentDepedenciesProvider = InstanceFactory.create(componentParent);
            // The parent adapters assigned from here on hold only the parent reference and call it
            // lazily, so nothing is fetched from the parent during construction.
            this.mainApplicationProvider = new MainApplicationProvider(componentParent);
            this.porterCrashlyticsProvider = new PorterCrashlyticsProvider(componentParent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(componentParent);
            this.analyticsManagerProvider = new AnalyticsManagerProvider(componentParent);
            appStateProvider = new AppStateProvider(componentParent);
            // ErrorWhitelist is built from two argument-free factories plus the analytics manager
            // adapter. It is unscoped, so nothing here caches the result between get() calls.
            errorWhitelistProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
            getDeviceIdProvider = new GetDeviceIdProvider(componentParent);
            defaultProductsProvider = new DefaultProductsProvider(componentParent);
            // The widest fan-in in this method: it combines the application, Crashlytics, remote
            // config, the analytics manager, app state, the whitelist above, the device id and
            // default products with an empty-state factory.
            appBrandingRepositoryProvider = RootFactory
                    .create(mainApplicationProvider, (Provider) porterCrashlyticsProvider, remoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(),
                            appStateProvider, errorWhitelistProvider, getDeviceIdProvider, defaultProductsProvider);
            // Error-handling chain: the EkDependency provider feeds a CoroutineErrorProcessor,
            // localized strings feed an ErrorMessageResolver, and that resolver plus the
            // application feed an ErrorToaster. CompositeFactory then joins the processor and the
            // toaster into the CoroutineExceptionHandlerProvider that the interactor later
            // receives.
            this.errorHandlerProvider = PresenterOwnerFactory.create(appBrandingRepositoryProvider);
            this.stringsRepoProvider = new StringsRepoProvider(componentParent);
            this.errorMessageResolverProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
            this.errorToasterProvider = ErrorToasterFactory.create(mainApplicationProvider, errorMessageResolverProvider);
            this.coroutineExceptionHandlerProvider = CompositeFactory.create(errorHandlerProvider, errorToasterProvider);
            // Bank details chain: the HttpClient from the parent's omsOkHttpClient() feeds
            // BankDetailsServiceFactory, whose provider feeds BankDetailsRepoFactory. Both steps
            // go through the module passed to the constructor, and neither is wrapped in
            // DoubleCheck.
            this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(componentParent);
            this.bankDetailsServiceProvider = BankDetailsServiceFactory.create(bankDetailsModule, omsOkHttpClientProvider);
            this.bankDetailsRepoProvider = BankDetailsRepoFactory.create(bankDetailsModule, bankDetailsServiceProvider);
            // Wraps the ProfileContainerDependency from build() so that the interactor factory can
            // receive it as a provider.
            this.sharedRepoProvider = InstanceFactory.create(sharedDep);
            this.appConfigRepoProvider = new AppConfigRepoProvider(componentParent);
            // DriverDetailsRepository is built from app state and app config. The raw cast below
            // binds DriverDetailsProvider to that repository, and DoubleCheck makes one instance
            // per component.
            this.driverDetailsRepositoryProvider = DriverDetailsRepositoryFactory.create(appStateProvider, appConfigRepoProvider);
            this.driverDetailsProvider = DoubleCheck.provider((Provider) driverDetailsRepositoryProvider);
        }

        private void initialize2(
                BankDetailsModule bankDetailsModule, ProfileContainerBuilder.ProfileContainerParentDependencies parentDependencies, final ProfileContainerDependency sharedDep,
                final ProfileContainerView view) {
            // Needs mainApplicationProvider, driverDetailsProvider and appStateProvider from
            // initialize. The interactor receives the DoubleCheck wrapper on the next line, so the
            // host dependencies are created once.
            this.profileHostDependenciesImplProvider = ProfileHostDependenciesImplFactory.create(mainApplicationProvider, driverDetailsProvider, appStateProvider);
            this.profileHostDependenciesProvider = DoubleCheck.provider((Provider) profileHostDependenciesImplProvider);
            this.rolesRepoProvider = new RolesRepoProvider(parentDependencies);
            // Throttle chain: remote config feeds GetThrottleConfig, which feeds
            // ExponentialThrottle. Both are unscoped here, so those factories decide whether each
            // get() builds a new throttle.
            this.getThrottleConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
            this.exponentialThrottleProvider = ExponentialThrottleFactory.create(getThrottleConfigProvider);
            this.eventRecorderProvider = new EventRecorderProvider(parentDependencies);
            // The interactor factory receives nine providers and reads them only when first asked,
            // so parent accessors such as rolesRepo() and eventRecorder() are not called until the
            // interactor is created. DoubleCheck makes that creation happen once per component.
            this.interactorMPProvider = DoubleCheck.provider(ProfileContainerInteractorProvider
                    .create(parentDepedenciesProvider, coroutineExceptionHandlerProvider, bankDetailsRepoProvider, presenterProvider, sharedRepoProvider,
                            profileHostDependenciesProvider, rolesRepoProvider, exponentialThrottleProvider, eventRecorderProvider));
            this.analyticsProvider = new AnalyticsProvider(parentDependencies);
            // Depends on interactorMPProvider and presenterProvider, so the rib interactor wraps
            // the same ProfileContainerInteractor that interactorMP() returns and receives the
            // same view object as its presenter.
            this.ribInteractorProvider = DoubleCheck.provider(ProfileContainerPresenterFactory
                    .create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Trace of a first router() call: routerMPProvider runs the router factory, which
            // pulls ribInteractorProvider, which pulls interactorMPProvider, which pulls the nine
            // interactor inputs. A second router() call returns the cached router without
            // rerunning any of this.
            this.routerMPProvider = DoubleCheck.provider(ProfileContainerRouterFactory
                    .create(daggerComponentProvider, viewProvider, ribInteractorProvider));
            this.attributionEventTrackerProvider = new AttributionEventTrackerProvider(parentDependencies);
            this.authRepositoryProvider = new AuthRepositoryProvider(parentDependencies);
            // AuthFactory turns the parent's AuthRepository into a PhoneNumberProvider. The raw
            // cast then exposes that object as SuspendTokenSupplier, memoized once per component.
            this.authTokenSupplierProvider = AuthFactory.create(authRepositoryProvider);
            this.suspendTokenSupplierProvider = DoubleCheck.provider((Provider) authTokenSupplierProvider);
            // The event tracker combines attribution tracking, analytics, the token supplier and
            // app config. DoubleCheck on the next line makes eventTracker() return one
            // EventTrackerImpl per component.
            this.eventTrackerImplProvider = EventTrackerFactory.create(attributionEventTrackerProvider, analyticsProvider, suspendTokenSupplierProvider, appConfigRepoProvider);
            this.eventTrackerFactoryProvider = DoubleCheck.provider((Provider) eventTrackerImplProvider);
        }

        /**
         * Field injection for a ProfileContainerRibInteractor supplied from outside. The presenter
         * comes from the scoped presenterProvider, while analytics and remote config are fetched
         * directly from the parent on each call and fail with a NullPointerException if the parent
         * returns null. The method returns the same instance it was given.
         */
        private ProfileContainerRibInteractor injectMembers(
                ProfileContainerRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * This accessor and the many like it below forward to the parent on every call and cache
         * nothing. Through checkNotNullFromComponent they throw a NullPointerException when the
         * parent returns null; changing one affects only callers of this component.
         */
        @Override
        public ABTestManager abTestManager() {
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
         * Several distinct HttpClient accessors exist: basicHttpClient,
         * dynamicStringsOkHttpClient, gatewayHttpClient, omsHttpClient, gatewayOkHttpClient and
         * omsOkHttpClient. Each maps to its own parent method, and the bank details chain uses
         * only omsOkHttpClient().
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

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

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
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
        public app.assistant2.AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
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
        public app.permissions2.PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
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
        public app.factories.ResponsibleRinger responsibleRinger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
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

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * Makes the same parent call as AnalyticsProvider and injectMembers, but reading it here
         * does not touch the provider graph.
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

        public BankDetailsService bankDetailsService() {
            return BankDetailsServiceFactory.bankDetailsService(bankDetailsModule, Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient()));
        }

        /**
         * Chains through bankDetailsService() above, so every call asks the parent for the
         * HttpClient again. It shares no caching with the bankDetailsRepoProvider given to the
         * interactor.
         */
        @Override
        public BankDetailsRepo bankDetailsRepo() {
            return BankDetailsRepoFactory.bankDetailsRepo(bankDetailsModule, bankDetailsService());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public AdIdRepo getAdIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public AttributionEventTracker getAttributionEventTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
        }

        @Override
        public HttpClient gatewayOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public CustomerSupportLauncher onboardingCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
        }

        /**
         * Reads the DoubleCheck provider. The first call builds the EventTrackerImpl, which
         * triggers the parent's attribution, analytics, auth and app config lookups; later calls
         * return that same object.
         */
        @Override
        public EventTracker eventTracker() {
            return eventTrackerFactoryProvider.get();
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public LanguageRepository languageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
        }

        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Returns the scoped interactor; the first call to either this method or router() creates
         * it.
         */
        @Override
        public ProfileContainerInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public OnboardeeReader onboardeeRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public FileOperations<File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
        }

        /**
         * Calls the same parent method as OmsOkHttpClientProvider, so this accessor and the bank
         * details chain both see whatever the parent returns for it.
         */
        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        @Override
        public DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        /**
         * Returns the scoped router; the trace in initialize2 shows what a first call builds.
         */
        @Override
        public ProfileContainerRouter router() {
            return routerMPProvider.get();
        }

        @Override
        public DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
        }

        @Override
        public StateProvider sendbirdStringsProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
        }

        @Override
        public AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        /**
         * Direct parent call. The interactor instead receives rolesRepo through RolesRepoProvider,
         * which calls this same parent method lazily.
         */
        @Override
        public RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public OrderEventLogger porterAlvotiaEventManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
        }

        @Override
        public ResourceProvider resourceProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
        }

        /**
         * Mirrors EventRecorderProvider, which feeds the interactor from the same parent method.
         */
        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public QuariTraRepository quariTraRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
        }

        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public SendbirdSdkInitializer sendbirdSDKInitializer() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        /**
         * Delegates to injectMembers and discards the returned reference, because the interactor
         * passed in is modified in place.
         */
        @Override
        public void inject(ProfileContainerRibInteractor interactor) {
            injectMembers(interactor);
        }

        /**
         * Adapter pattern repeated by every nested class below: it stores the parent reference
         * and, on each get(), calls one parent accessor and rejects null with a
         * NullPointerException. Nothing is cached, so repeated get() calls query the parent again.
         * This one feeds RootFactory.
         */
        private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            DefaultProductsProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DefaultProductsLoader get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
            }
        }

        /**
         * Feeds AuthFactory, whose result becomes the token supplier used by the event tracker.
         */
        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            AuthRepositoryProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        /**
         * Feeds the rib interactor factory and EventTrackerFactory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            AnalyticsProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Shared by RootFactory, DriverDetailsRepositoryFactory and
         * ProfileHostDependenciesImplFactory, each of which calls the parent's appState() when it
         * needs a value.
         */
        private static final class AppStateProvider implements Provider<AppState> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            AppStateProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        /**
         * Feeds RootFactory through the parent's getGetDeviceId().
         */
        private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            GetDeviceIdProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DeviceIdProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
            }
        }

        /**
         * Feeds BankDetailsServiceFactory; it is the only provider in this graph that reaches the
         * parent's omsOkHttpClient().
         */
        private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            OmsOkHttpClientProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
            }
        }

        /**
         * Used by RootFactory, GetThrottleConfigFactory and the rib interactor factory, so the
         * error chain, the throttle and the rib interactor all get remote config from the same
         * parent method.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            RemoteConfigRepoProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Feeds both SessionStateFactory and RootFactory with the analytics5 tracker type, which
         * is a different type from the AnalyticsTracker that AnalyticsProvider supplies.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            AnalyticsManagerProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Supplies the Crashlytics instance given to RootFactory.
         */
        private static final class PorterCrashlyticsProvider implements Provider<Crashlytics> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            PorterCrashlyticsProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Crashlytics get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
            }
        }

        /**
         * Feeds the interactor's rolesRepo input.
         */
        private static final class RolesRepoProvider implements Provider<RolesRepository> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            RolesRepoProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RolesRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
            }
        }

        /**
         * Feeds RootFactory, ErrorToasterFactory and ProfileHostDependenciesImplFactory from the
         * parent's mainApplication().
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            MainApplicationProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * Feeds ErrorMessageResolverFactory, the start of the error toaster chain.
         */
        private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            StringsRepoProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocalizationRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
            }
        }

        /**
         * Feeds DriverDetailsRepositoryFactory and EventTrackerFactory from the parent's
         * getAppConfigRepo().
         */
        private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            AppConfigRepoProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }

        /**
         * Feeds the interactor's eventRecorder input.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            EventRecorderProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Feeds EventTrackerFactory from the parent's getAttributionEventTracker().
         */
        private static final class AttributionEventTrackerProvider implements Provider<AttributionEventTracker> {
            private final ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent;

            AttributionEventTrackerProvider(ProfileContainerBuilder.ProfileContainerParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AttributionEventTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
            }
        }
    }
}
