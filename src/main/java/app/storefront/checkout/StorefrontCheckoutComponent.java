/*
 * Builds the storefront checkout dependency graph on top of a parent component. A caller gets a
 * Builder from builder(), supplies the parent component, the shared checkout dependency and the
 * checkout view, and calls build(). build() creates a CheckoutBuilderComponentImpl whose
 * initialize() chains the interactor, rib interactor and router factories into providers cached
 * per component, with the view object doubling as the checkout actions. Apart from interactorMP()
 * and router(), which return those cached objects, the accessors forward to the parent component
 * and reject null results. inject() completes a rib interactor built elsewhere.
 */
package app.storefront.checkout;

import analytics3.RemoteConfigRepo;


import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import app.dependencies.AppDependencies;
import app.network.logging.ApiLogger;
import language.LocaleManager;
import app.prefs4.AppState;
import root.config.BuildConfigUtil;
import app.retention.NetworkInterceptor;
import country.CountryRepo;
import storefront.checkout2.StorefrontCheckoutDependency;
import storefront.checkout3.StorefrontCheckoutActions;
import app.deviceid.DeviceIdProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.payment3.PaymentSdkBridge;
import role.RolesRepository;
import flashinfo.FlashValuesStore;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;

/**
 * Holds only the static builder() entry point. The builder and component implementations are
 * private, so callers see them only through the StorefrontCheckoutBuilder interfaces.
 */
public final class StorefrontCheckoutComponent {

    /**
     * Each call returns a fresh Builder with no inputs set, so one builder is never shared between
     * components.
     */
    public static StorefrontCheckoutBuilder.CheckoutBuilderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three inputs that build() requires. Setters may be called in any order, and a
     * later call replaces an earlier value.
     */
    private static final class Builder implements StorefrontCheckoutBuilder.CheckoutBuilderComponent.Builder {
        private StorefrontCheckoutDependency sharedDependency;
        private StorefrontCheckoutView view;
        private StorefrontCheckoutBuilder.ParentComponent parentComponent;

        @Override
        public StorefrontCheckoutBuilder.CheckoutBuilderComponent build() {
            // Missing inputs are checked in the order shared dependency, view, parent component.
            // With several unset, the IllegalStateException names StorefrontCheckoutDependency
            // first. build() keeps the stored inputs, so calling it twice yields two separate
            // components sharing the same view and parent.
            dagger.internal.Preconditions.checkBuilderRequirement(sharedDependency, StorefrontCheckoutDependency.class);
            dagger.internal.Preconditions.checkBuilderRequirement(view, StorefrontCheckoutView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, StorefrontCheckoutBuilder.ParentComponent.class);
            return new CheckoutBuilderComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
            // checkNotNull throws NullPointerException here in the setter, so a null argument
            // fails at once rather than later in build() or during injection.
            this.parentComponent = dagger.internal.Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(StorefrontCheckoutDependency sharedDependency) {
            // Same null rejection as the other setters. Returning this lets the three setters be
            // chained before build().
            this.sharedDependency = dagger.internal.Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(StorefrontCheckoutView view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Fields are package-private and non-final because initialize(), not their declarations, fills
     * them. Any provider read before the constructor finishes is still null.
     */
    private static final class CheckoutBuilderComponentImpl implements StorefrontCheckoutBuilder.CheckoutBuilderComponent {
        dagger.internal.Provider<StorefrontCheckoutView> viewProvider;
        /**
         * Of these ten providers, four are memoized by DoubleCheck (presenter, interactorMP,
         * ribInteractor, router). Four wrap fixed instances (view, component, parent, shared
         * dependency), and two ask the parent again on each get() (analytics, remote config).
         */
        dagger.internal.Provider<StorefrontCheckoutActions> presenterProvider;
        dagger.internal.Provider<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider;
        dagger.internal.Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;
        dagger.internal.Provider<StorefrontCheckoutDependency> sharedDependencyProvider;
        dagger.internal.Provider<StorefrontCheckoutInteractor> interactorMPProvider;
        dagger.internal.Provider<AnalyticsTracker> analyticsProvider;
        dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        dagger.internal.Provider<StorefrontCheckoutRibInteractor> ribInteractorProvider;
        dagger.internal.Provider<StorefrontCheckoutRouter> routerProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() wraps it in componentProvider.
         */
        private final CheckoutBuilderComponentImpl checkoutBuilderComponentImpl = this;
        /**
         * Kept for the forwarding accessors and inject(). The shared dependency and the view are
         * reachable only through their providers.
         */
        private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

        /**
         * Called only from Builder.build(), which has already rejected null inputs.
         * InstanceFactory.create in initialize() would otherwise throw for a null view, parent or
         * shared dependency.
         */
        CheckoutBuilderComponentImpl(StorefrontCheckoutBuilder.ParentComponent parentComponent,
                StorefrontCheckoutDependency sharedDependency, StorefrontCheckoutView view) {
            this.parentComponent = parentComponent;
            // All providers are wired here during construction, so the component is fully set up
            // before build() returns it.
            initialize(parentComponent, sharedDependency, view);
        }

        private void initialize(StorefrontCheckoutBuilder.ParentComponent parentComponent,
                StorefrontCheckoutDependency sharedDependency, StorefrontCheckoutView view) {
            // InstanceFactory hands back the same view object on every get(). The next line reuses
            // this provider, through a raw cast, as the source of StorefrontCheckoutActions, and
            // DoubleCheck memoizes it. As a result, the interactor and rib interactor both receive
            // the very view passed to the builder.
            viewProvider = dagger.internal.InstanceFactory.create(view);
            // the view also serves as the presenter
            presenterProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) viewProvider);
            // The router receives this component itself through componentProvider. RouterFactory's
            // first argument is therefore the same object whose router() is being called.
            componentProvider = dagger.internal.InstanceFactory.create(checkoutBuilderComponentImpl);
            // The parent and the shared dependency are wrapped as constant providers so they can
            // be passed to InteractorFactory, which takes providers rather than values.
            parentComponentProvider = dagger.internal.InstanceFactory.create(parentComponent);
            sharedDependencyProvider = dagger.internal.InstanceFactory.create(sharedDependency);
            // DoubleCheck makes the module's provideStorefrontCheckoutInteractorMP run at most
            // once per component, so interactorMP() and the rib interactor's constructor share one
            // StorefrontCheckoutInteractor. This line must follow the three providers it reads, or
            // InteractorFactory would capture null fields and fail on its first get().
            interactorMPProvider = dagger.internal.DoubleCheck.provider(
                    InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
            // These two ask the parent on every get() and cache nothing themselves. Because
            // ribInteractorProvider is memoized, they are read once per component on that path.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Memoized so the rib interactor is built and member-injected once per component, and
            // the router uses that one instance. It reads interactorMPProvider and
            // presenterProvider, so it must be created after them.
            ribInteractorProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(interactorMPProvider, presenterProvider,
                    analyticsProvider, remoteConfigRepoProvider));
            // Comes last because it reads ribInteractorProvider. Example: the first router() call
            // runs RouterFactory.get, which reads this component and the view, then
            // ribInteractorProvider. That builds the interactor through InteractorFactory and the
            // module before PresenterFactory injects it. A second router() call returns the cached
            // router without touching any factory.
            routerProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, ribInteractorProvider));
        }

        /**
         * Applies the same three member injections as PresenterFactory.get, but reads analytics
         * and the remote config repo straight from the parent on each call instead of through
         * AnalyticsProvider and RemoteConfigRepoProvider. The checkout actions come from the
         * memoized presenterProvider, that is, the builder's view. The instance is neither
         * constructed nor stored here.
         */
        private StorefrontCheckoutRibInteractor injectStorefrontCheckoutRibInteractor(
                StorefrontCheckoutRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
            // a missing binding fails during injection instead of inside the rib interactor.
            RibMembersInjector.injectAnalytics(instance,
                    dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * From here to inject(), each accessor except interactorMP() and router() calls the
         * same-named parent method and passes the result through checkNotNullFromComponent.
         * Nothing is cached here, so whether repeated calls return one object depends on the
         * parent.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * activityLifeCycleStreams and appLifeCycleEventStream return different reader types,
         * EventStreamReader and AppEventReader, from separate parent methods.
         */
        @Override
        public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
        }

        @Override
        public app.activity4.ActivityResultSource activityResultStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public alertdialog.AlertDialogShower alertDialog() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
        }

        /**
         * analyticsMP returns analytics.Analytics, a type separate from the three AnalyticsTracker
         * types returned by analytics(), analyticsManager() and firebaseAnalyticsManager() further
         * down.
         */
        @Override
        public analytics.Analytics analyticsMP() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        /**
         * appCompatActivity, application, mainApplication, activity and context each return a
         * distinct Android type, each taken from its own parent method. None is derived from
         * another here.
         */
        @Override
        public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        @Override
        public app.config2.AppConfigRepository appConfigApiRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
        }

        @Override
        public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
        }

        @Override
        public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
        }

        @Override
        public app.security.DeviceSecurityChecks appSecurityHelper() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
        }

        @Override
        public android.app.Application application() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        /**
         * Six accessors return io.ktor.client.HttpClient: basicHttpClient,
         * dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient, omsHttpClient and
         * omsOkHttpClient. The type alone cannot tell them apart, so each must keep calling its
         * own parent method, and a swapped delegation target would still compile.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        /**
         * basicHttpClientProvider and gatewayOkHttpClientProvider share the type
         * app.http.HttpClientProvider, so only the method names route each one to the matching
         * parent binding.
         */
        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
        }

        @Override
        public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
        }

        @Override
        public orderflow.CartReader cartReader() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
        }

        /**
         * chatInfoRepo returns a ChatInfoReader, while mutableChatInfoRepo returns a ChatInfoRepo.
         * Each forwards to its own parent method.
         */
        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        @Override
        public devicecontrol.SupportChat contactCustomerSupport() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
        }

        /**
         * Two exception handler types are exposed: this kotlinx CoroutineExceptionHandler and
         * interactorCoroutineExceptionHandler further down, each from its own parent method.
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        /**
         * coroutineScope and appLevelCoroutineScope return different types, kotlinx CoroutineScope
         * and AppCoroutineScope, and come from separate parent methods.
         */
        @Override
        public kotlinx.coroutines.CoroutineScope coroutineScope() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
        }

        /**
         * Returns the parent's SuspendProvider as is. This accessor does not call into it.
         */
        @Override
        public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
        }

        @Override
        public app.model.s3.DocumentRepository documentRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
        }

        @Override
        public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
        }

        /**
         * enableGPS only fetches the parent's GpsEnabler object and does not enable anything
         * itself.
         */
        @Override
        public location.provider.GpsEnabler enableGPS() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
        }

        @Override
        public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
        }

        @Override
        public app.apprunning.TokenUpdater fcmTokenRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
        }

        @Override
        public encounter.EncounterTracker featureEncounterManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
        }

        @Override
        public root.config.FeatureFlags2 featureFlagManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
        }

        @Override
        public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
        }

        /**
         * Likewise, this only returns the parent's ResolveAndUploadLocations object. No capture or
         * upload starts from this call.
         */
        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public app.ui6.FullScreenLoader fullScreenLoader() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient gatewayOkHttpClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
        }

        @Override
        public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
        }

        @Override
        public analytics3.AdIdRepo getAdIdRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
        }

        /**
         * getAppConfigRepo and getMutableAppConfigRepo return different types, AppConfigProvider
         * and AppConfigStore, from two separate parent methods.
         */
        @Override
        public analytics3.AppConfigProvider getAppConfigRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public app.assistant2.AssistantHelper getAssistantHelper() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        @Override
        public attribution.AttributionEventTracker getAttributionEventTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
        }

        @Override
        public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
        }

        @Override
        public time.DateTimeUtility getDateTimeUtility() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
        }

        @Override
        public app.products.DefaultProductsLoader getDefaultProducts() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public audit2.AuditTokenProvider getDriverUUID() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
        }

        @Override
        public analytics3.AppConfigStore getMutableAppConfigRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
        }

        @Override
        public app.training6.TrainingStatusStore getTrainingPrefStore() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
        }

        @Override
        public app.remoteconfig.UrlConfigProvider getUrlConfig() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
        }

        /**
         * Despite the is-prefix, this returns a DeveloperOptionChecker object, not a boolean. In
         * the same way, isTorbeTorConsumed returns an IsTorbeTorConsumed object.
         */
        @Override
        public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
        }

        @Override
        public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
        }

        @Override
        public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
        }

        /**
         * Returns the parent's kotlinx.serialization Json instance, with no configuration applied
         * here.
         */
        @Override
        public kotlinx.serialization.json.Json json() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
        }

        @Override
        public app.language.LanguageRepository languageRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
        }

        @Override
        public app.owner.OwnerRepository leadsRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
        }

        /**
         * locationService returns a DriverLocationSource, locationTracker a LocationTracker and
         * porterLocationRepo a LocationRepo. Each comes from its own parent method.
         */
        @Override
        public app.location.tracking.DriverLocationSource locationService() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationService());
        }

        @Override
        public app.di2.LocationTracker locationTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
        }

        @Override
        public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public app.shared.model.CustomerCareListener makeCCPhoneCall() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
        }

        @Override
        public app.data.UtmParamsStore marketingRepositoryMP() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
        }

        @Override
        public app.session2.ChatInfoRepo mutableChatInfoRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
        }

        /**
         * mutableSendbirdNotificationRepo returns SendbirdNotificationHandler, and
         * sendbirdNotificationRepo returns SendbirdNotificationSource: two types from two parent
         * methods.
         */
        @Override
        public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
        }

        @Override
        public io.ktor.client.HttpClient omsHttpClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient omsOkHttpClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public analytics3.OnboardeeReader onboardeeRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
        }

        @Override
        public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
        }

        @Override
        public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
        }

        @Override
        public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
        }

        @Override
        public orders.notification.OrderNotificationSource orderNotificationsRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
        }

        @Override
        public partner.map.PartnerMapDataStore partnerMapDataRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
        }

        @Override
        public app.permissions2.PermissionChecker permissionChecker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
        }

        @Override
        public nudge3.PlatformNudgeManager platformNudgeManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public tracking.OrderEventLogger porterAlvotiaEventManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
        }

        @Override
        public crashlytics.Crashlytics porterCrashlytics() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public app.location7.LocationRepo porterLocationRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
        }

        @Override
        public app.battery.BatteryStatusProvider powerStats() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
        }

        @Override
        public chat.screen.QuariTraRepository quariTraRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
        }

        /**
         * permissionChecker and resolvingPermissionChecker return two distinct types from the
         * permissions2 package, each from its own parent method.
         */
        @Override
        public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public analytics5.ResourceProvider resourceProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
        }

        @Override
        public app.factories.ResponsibleRinger responsibleRinger() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
        }

        @Override
        public app.userprefs.UserPrefsWrapper rootPrefs() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        /**
         * scheduleOrderCart and cartReader come from separate parent methods and have different
         * types, ScheduleOrderCart and CartReader.
         */
        @Override
        public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
        }

        @Override
        public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
        }

        @Override
        public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
        }

        @Override
        public app.provider.StateProvider sendbirdStringsProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
        }

        /**
         * Returns the parent's SharedPreferences. No file name or mode is chosen here.
         */
        @Override
        public android.content.SharedPreferences sharedPreference() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
        }

        @Override
        public app.driver.tracker.StateTracker stateTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
        }

        /**
         * storageHelper is typed FileOperations over java.io.File, which fixes the file type for
         * every caller of this accessor.
         */
        @Override
        public storage.files.FileOperations<java.io.File> storageHelper() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
        }

        @Override
        public localization2.HasStringProvider stringMapper() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
        }

        @Override
        public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
        }

        @Override
        public app.suspension.SuspensionRepository suspensionRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
        }

        @Override
        public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
        }

        @Override
        public inbox.ContentRepository trackedTorbeTorRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
        }

        /**
         * trainingDownloadRepo, trainingRepository and getTrainingPrefStore return three different
         * types. None is derived from another here.
         */
        @Override
        public content.file.TrainingContentRepository trainingDownloadRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
        }

        @Override
        public app.training3.TrainingRepository trainingRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
        }

        @Override
        public app.permission3.UserResultTracker userResultTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
        }

        @Override
        public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
        }

        /**
         * Returns the parent's WorkManager. No work is enqueued here.
         */
        @Override
        public androidx.work.WorkManager workManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.workManager());
        }

        /**
         * The accessors from here to the end use types imported at the top instead of fully
         * qualified names. Their forwarding behaves the same as above.
         */
        @Override
        public Activity activity() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        /**
         * Three AnalyticsTracker types coexist. analytics() returns analytics14.AnalyticsTracker,
         * the one injected into the rib interactor, while analyticsManager() and
         * firebaseAnalyticsManager() return the analytics5 and analytics10 types. Changing an
         * import here would change which parent binding these accessors expose.
         */
        @Override
        public AnalyticsTracker analytics() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public ApiLogger apiLogger() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
        }

        @Override
        public AppDependencies appDependencies() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        /**
         * appLanguageRepository returns a LocaleManager, while languageRepository above returns
         * app.language.LanguageRepository. The two are separate parent bindings.
         */
        @Override
        public LocaleManager appLanguageRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        /**
         * Like every forwarding accessor, this reads the final parentComponent field, so the
         * component delegates to the parent given to the builder for its whole life.
         */
        @Override
        public AuthRepository authRepository() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public NetworkInterceptor chuckerInterceptor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public Context context() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CountryRepo countryRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        /**
         * This is the same parent call used by RemoteConfigRepoProvider.get and by the remote
         * config injection in inject(), so all three paths see whatever the parent returns.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Unlike the neighbouring accessors, this returns the memoized interactor from
         * interactorMPProvider. The first call here, or the first router() call, runs the module
         * method, and later calls return that same object.
         */
        @Override
        public StorefrontCheckoutInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        /**
         * paymentManager returns the parent's PaymentSdkBridge. It plays no part in the checkout
         * chain built in initialize().
         */
        @Override
        public PaymentSdkBridge paymentManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public RolesRepository rolesRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        /**
         * Returns the memoized router. The first call builds the whole chain traced in
         * initialize(), and later calls reuse it.
         */
        @Override
        public StorefrontCheckoutRouter router() {
            return routerProvider.get();
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        /**
         * stringsRepo returns LocalizationRepository, separate from stringMapper's
         * HasStringProvider and resourceProvider's ResourceProvider.
         */
        @Override
        public LocalizationRepository stringsRepo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        /**
         * Completes a StorefrontCheckoutRibInteractor constructed outside this component. The
         * instance is not stored, so router() still uses the one built by ribInteractorProvider.
         */
        @Override
        public void inject(StorefrontCheckoutRibInteractor interactor) {
            injectStorefrontCheckoutRibInteractor(interactor);
        }

        /**
         * Adapts parentComponent.analytics() to a Provider so that PresenterFactory can receive
         * it. Each get() asks the parent again and null-checks the result, with no caching of its
         * own.
         */
        private static final class AnalyticsProvider implements dagger.internal.Provider<AnalyticsTracker> {
            private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

            AnalyticsProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Follows the same pattern as AnalyticsProvider, for getRemoteConfigRepo(). Being a static
         * nested class, it holds only the parent reference, not the enclosing component.
         */
        private static final class RemoteConfigRepoProvider implements dagger.internal.Provider<RemoteConfigRepo> {
            private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                // A null from the parent throws NullPointerException here, during
                // ribInteractorProvider's first get().
                return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
