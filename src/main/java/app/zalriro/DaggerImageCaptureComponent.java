/*
 * Assembles the object graph for the audit image capture screen from three caller-supplied inputs:
 * a parent component, a shared dependency and the view. The Builder checks that all three are set.
 * ImageCaptureComponentImpl then wires a chain of providers in initialize, where file-format,
 * image-compression and upload-scheduling bindings feed one cached
 * TwoWPribeTecImageCaptureInteractor, which feeds one cached AuditImageCaptureInteractor, which
 * feeds one cached router. Every other public component method except interactorMP, router and
 * inject forwards to the parent component and rejects a null result. The cached interactor and
 * router are built only when router() or interactorMP() first asks for them.
 */
package app.zalriro;

import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;

import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;

import analytics5.ResourceProvider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import audit.imagecapture.ImageCaptureEvents;
import app.elridor.capture.TwoWPribeTecImageCaptureDependency;
import audit2.AuditFileHandler;
import app.audit2.AuditUploadScheduler;
import app.audit2.WorkManagerFactory;
import app.factory.ledger.HandleCapturedImageImpl;
import app.factory.ledger.LedgerInteractorFactory;
import app.factory.ledger.LedgerPresenterFactory;
import app.compress.CompressFileImpl;
import app.compress.EarningsRequestFactory;
import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;
import app.service.inject.ServiceModuleFactory;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.activity4.ActivityResultSource;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.ui2.UiActions;

import app.localization2.LocalizationRepository;

import app.permission3.UserResultTracker;

import nudge3.PlatformNudgeManager;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkManager;

import rib.PresenterInjector;

import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureComponent;
import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureComponent.AuditImageCaptureComponentBuilder;
import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureParentComponent;

/**
 * Entry point only: the component implementation and its builder are private, so callers reach
 * them through builder() and the AuditImageCaptureComponentBuilder interface.
 */
public final class DaggerImageCaptureComponent {
    /**
     * Returns a new, empty Builder on each call, so two callers never share half-set inputs.
     */
    public static AuditImageCaptureComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Mutable holder for the three required inputs; each setter returns this, so calls can be
     * chained in any order.
     */
    private static final class Builder implements AuditImageCaptureComponentBuilder {
        /**
         * The three fields stay null until their setters run; build() turns any one still null
         * into an IllegalStateException rather than letting a null reach the component.
         */
        private TwoWPribeTecImageCaptureDependency sharedDependency;

        private TwoWPribeTecImageCaptureView view;

        private AuditImageCaptureParentComponent parentComponent;

        @Override
        public AuditImageCaptureComponent build() {
            // Checks run in this order, so when several inputs are missing the exception names
            // TwoWPribeTecImageCaptureDependency first, then the view, then the parent component.
            Preconditions.checkBuilderRequirement(sharedDependency, TwoWPribeTecImageCaptureDependency.class);
            Preconditions.checkBuilderRequirement(view, TwoWPribeTecImageCaptureView.class);
            Preconditions.checkBuilderRequirement(parentComponent, AuditImageCaptureParentComponent.class);
            // Each build() makes a new ImageCaptureComponentImpl with its own DoubleCheck caches,
            // so two calls on the same Builder give two components with separate interactors and
            // routers. The constructor takes the parent first, unlike the field order above.
            return new ImageCaptureComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(AuditImageCaptureParentComponent parentComponent) {
            // Null is refused with a NullPointerException at set time rather than at build();
            // calling a setter again overwrites the earlier value.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(TwoWPribeTecImageCaptureDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(TwoWPribeTecImageCaptureView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the provider graph for one screen instance. Values from the parent are reached through
     * small adapter classes at the bottom, so a parent method is called only when a provider's
     * get() runs, not during wiring.
     */
    private static final class ImageCaptureComponentImpl implements AuditImageCaptureComponent {
        /**
         * Field initializers run before the constructor body, so self already points at this
         * component when initialize hands it to InstanceFactory for the router.
         */
        private final ImageCaptureComponentImpl self = this;

        /**
         * Each provider field is assigned once, in initialize. When tracing a binding, go by the
         * type parameter rather than the field name: for example, analyticsEventProvider supplies
         * SubSampler and presenterFactoryProvider supplies RemoteConfigRepo.
         */
        Provider<TwoWPribeTecImageCaptureView> viewProvider;
        /**
         * Yields the view object itself, cached; see initialize.
         */
        Provider<ImageCaptureEvents> presenterProvider;
        Provider<AuditImageCaptureComponent> componentProvider;
        Provider<AuditImageCaptureParentComponent> parentComponentProvider;
        Provider<TwoWPribeTecImageCaptureDependency> sharedDependencyProvider;
        Provider<MainApplication> mainApplicationProvider;
        Provider<GetFileFormatImpl> fileFormatProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<CoroutineScope> coroutineScopeProvider;
        Provider<SubSampler> analyticsEventProvider;
        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;
        Provider<SaveBitmap> remoteConfigProvider;
        Provider<ExternalStorageBaseDirectoryImpl> networkProvider;
        Provider<PrefixedFileFactory> routerDependencyProvider;
        Provider<ImageCompressorImpl> imageCompressorProvider;
        Provider<CompressFileImpl> interactorDependencyProvider;
        Provider<HandleCapturedImageImpl> listenerProvider;
        Provider<WorkManager> workManagerProvider;
        Provider<AuditUploadScheduler> imageUploadProvider;
        Provider<AuditFileHandler> imageStoreProvider;
        Provider<TwoWPribeTecImageCaptureInteractor> interactorProvider;
        Provider<RemoteConfigRepo> presenterFactoryProvider;
        /**
         * Supplies the cached AuditImageCaptureInteractor that the router is built with.
         */
        Provider<AuditImageCaptureInteractor> presenterProviderFinal;
        Provider<TwoWPribeTecImageCaptureRouter> routerProvider;

        /**
         * Kept for the forwarding methods and for inject(); the adapter providers each hold their
         * own reference to the same parent.
         */
        private final AuditImageCaptureParentComponent parentComponent;

        ImageCaptureComponentImpl(AuditImageCaptureParentComponent parentComponent,
                TwoWPribeTecImageCaptureDependency sharedDependencyParam,
                TwoWPribeTecImageCaptureView viewParam) {
            // Stored before initialize runs. Initialize itself works from its parameters, but the
            // forwarding methods read this field.
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependencyParam, viewParam);

        }

        /**
         * Sets the same three members that ImageCapturePresenterFactoryProvider.get() sets, but on
         * an instance the caller already made: the view as presenter, then analytics and remote
         * config read fresh from the parent. A null from either parent method throws
         * NullPointerException at that step, leaving the members set before it already injected.
         */
        private AuditImageCaptureInteractor injectPresenterMembers(
                AuditImageCaptureInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Order matters: each create(...) call captures the provider objects held in the fields at
         * that moment, so a provider must be assigned before any line that passes it on. Moving a
         * line earlier would pass a null provider along, failing either during wiring or at a
         * later get().
         */
        private void initialize(AuditImageCaptureParentComponent parentComponent,
                TwoWPribeTecImageCaptureDependency sharedDependencyParam,
                TwoWPribeTecImageCaptureView viewParam) {
            // Raw Provider casts adapt bindings whose implementation type differs from the requested type.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The ImageCaptureEvents binding is the view instance, passed through a raw Provider
            // cast; DoubleCheck then returns that same object on every get().
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            // Lets the router receive this component itself as its AuditImageCaptureComponent.
            this.componentProvider = InstanceFactory.create(self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // The adapter defers parentComponent.mainApplication() until get(), and it serves both
            // MainApplication-based factories below.
            this.mainApplicationProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.MainApplicationProvider(parentComponent);
            // Not wrapped in DoubleCheck, so any reuse of the GetFileFormatImpl across get() calls
            // depends on MainApplicationSingletonFactory.
            this.fileFormatProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
            this.analyticsProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.AnalyticsProvider(parentComponent);
            this.coroutineScopeProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.CoroutineScopeProvider(parentComponent);
            // SubSampler is built from the analytics14 tracker and the parent's coroutine scope,
            // both fetched on demand.
            this.analyticsEventProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
            // analytics5.AnalyticsTracker is a different type from the analytics14
            // AnalyticsTracker above; each has its own parent method and its own adapter.
            this.analyticsManagerProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.AnalyticsManagerProvider(parentComponent);
            // SaveBitmap depends on the analytics5 tracker alone.
            this.remoteConfigProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
            this.networkProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
            // The raw cast lets the ExternalStorageBaseDirectoryImpl provider be passed where
            // LocalRepositoryFactory declares a different provider type.
            this.routerDependencyProvider = LocalRepositoryFactory.create((Provider) networkProvider);
            // ImageCompressorImpl combines six inputs: SubSampler, SaveBitmap, the
            // PrefixedFileFactory, the analytics5 tracker, the coroutine scope, and a
            // ServiceModuleFactory provider created inline rather than stored in a field.
            this.imageCompressorProvider = CoordinatorFactory.create(analyticsEventProvider, remoteConfigProvider, (Provider) routerDependencyProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
            // CompressFileImpl pairs the file-format helper with the image compressor.
            this.interactorDependencyProvider = EarningsRequestFactory.create(fileFormatProvider, (Provider) imageCompressorProvider);
            // HandleCapturedImageImpl is built from an inline LedgerInteractorFactory provider,
            // the CompressFileImpl provider and the analytics14 tracker. The interactor factory
            // below receives it as a CapturedImageHandler.
            this.listenerProvider = LedgerPresenterFactory.create(LedgerInteractorFactory.create(), (Provider) interactorDependencyProvider, analyticsProvider);
            this.workManagerProvider = new WorkManagerProvider(parentComponent);

            this.imageUploadProvider = WorkManagerFactory.create(workManagerProvider);
            // The AuditUploadScheduler is cached here, and that same object serves as the
            // AuditFileHandler binding; imageUploadProvider by itself does no caching.
            this.imageStoreProvider = DoubleCheck.provider((Provider) imageUploadProvider);
            // One TwoWPribeTecImageCaptureInteractor per component: interactorMP() and the
            // AuditImageCaptureInteractor below both receive this cached instance.
            this.interactorProvider = DoubleCheck.provider(ImageCaptureInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) listenerProvider, imageStoreProvider));
            // Remote config is fetched from the parent on each get() and feeds the presenter-side
            // factory below.
            this.presenterFactoryProvider = new RemoteConfigRepoProvider(parentComponent);

            // Builds one AuditImageCaptureInteractor around the cached interactor, with the view
            // as presenter plus analytics and remote config injected. DoubleCheck keeps it unique,
            // so the router and any later lookup share it.
            this.presenterProviderFinal = DoubleCheck.provider(ImageCapturePresenterFactoryProvider.create(interactorProvider, presenterProvider, analyticsProvider, presenterFactoryProvider));

            // Built last because it needs the component, the view and the cached
            // AuditImageCaptureInteractor; router() returns this one cached router.
            this.routerProvider = DoubleCheck.provider(ImageCaptureRouterFactory.create(componentProvider, viewProvider, presenterProviderFinal));

        }

        /**
         * Forwarding methods like this one ask the parent on every call and keep nothing.
         * checkNotNullFromComponent turns a null result into a NullPointerException, so a parent
         * that returns null makes the caller fail here.
         */
        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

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
        public analytics.Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        @Override
        public app.network.logging.ApiLogger apiLogger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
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
        public app.prefs4.AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        /**
         * Distinct from mainApplication() further down: each calls its own parent method, and
         * whether they return the same object is up to the parent.
         */
        @Override
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        /**
         * The HttpClient methods (basic, dynamicStrings, gateway, gatewayOk, oms, omsOk) share a
         * return type. Callers must pick by method name, and each maps to the same-named parent
         * method.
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
        public root.config.BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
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
         * chatInfoRepo() and mutableChatInfoRepo() return different types through different parent
         * methods.
         */
        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        @Override
        public app.retention.NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public devicecontrol.SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
        }

        @Override
        public android.content.Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        /**
         * Same parent call that CoroutineScopeProvider makes, so callers of this method and the
         * SubSampler and ImageCompressorImpl bindings all get whatever the parent returns for
         * coroutineScope().
         */
        @Override
        public kotlinx.coroutines.CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public country.CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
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
        public app.model.s3.DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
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
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public app.ui6.FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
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
        public app.deviceid.DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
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
        public kotlinx.serialization.json.Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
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
        public io.ktor.client.HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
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

        /**
         * Separate from resolvingPermissionChecker(), which forwards to a different parent method
         * and type.
         */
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
        public flashinfo.FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public app.driver.tracker.StateTracker stateTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
        }

        @Override
        public storage.files.FileOperations<java.io.File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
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

        /**
         * Same parent call as WorkManagerProvider, which feeds the upload scheduler binding.
         */
        @Override
        public androidx.work.WorkManager workManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * Returns the analytics14 tracker, the same source that AnalyticsProvider and
         * injectPresenterMembers use; analyticsManager() below returns the analytics5 type.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        /**
         * Forwards to its own parent method, separate from activity(); the two are not derived
         * from one another here.
         */
        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        /**
         * Same parent call as RemoteConfigRepoProvider and the remote-config injection in
         * injectPresenterMembers.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Unlike the forwarding methods, returns the component's own cached interactor, building
         * it and its whole dependency chain on the first call.
         */
        @Override
        public TwoWPribeTecImageCaptureInteractor interactorMP() {
            return interactorProvider.get();
        }

        /**
         * Same parent call as MainApplicationProvider.
         */
        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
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

        /**
         * Returns the cached router; the first call also builds the AuditImageCaptureInteractor
         * and the TwoWPribeTecImageCaptureInteractor it depends on.
         */
        @Override
        public TwoWPribeTecImageCaptureRouter router() {
            return routerProvider.get();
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
         * Fills an externally created AuditImageCaptureInteractor; it does not replace or touch
         * the cached one that the router holds.
         */
        @Override
        public void inject(AuditImageCaptureInteractor audit_image_capture_controller) {
            injectPresenterMembers(audit_image_capture_controller);
        }

        /**
         * Adapter that defers the parent call until get(), so wiring in initialize never calls the
         * parent. Each get() asks the parent again and rejects null.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final AuditImageCaptureParentComponent parentComponent;

            MainApplicationProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * Supplies the analytics14 tracker to ScopedServiceFactory, LedgerPresenterFactory and
         * ImageCapturePresenterFactoryProvider.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final AuditImageCaptureParentComponent parentComponent;

            AnalyticsProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Feeds the parent's coroutine scope into both SubSampler and ImageCompressorImpl.
         */
        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final AuditImageCaptureParentComponent parentComponent;

            CoroutineScopeProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        /**
         * Feeds the analytics5 tracker to SaveBitmap and ImageCompressorImpl.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final AuditImageCaptureParentComponent parentComponent;

            AnalyticsManagerProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Exposes the parent's workManager() value as the WorkManager binding used by WorkManagerFactory.
         */
        private static final class WorkManagerProvider implements Provider<WorkManager> {
            private final AuditImageCaptureParentComponent parentComponent;

            WorkManagerProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WorkManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
            }
        }

        /**
         * Its get() calls getRemoteConfigRepo() on each request; the result feeds
         * ImageCapturePresenterFactoryProvider.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final AuditImageCaptureParentComponent parentComponent;

            RemoteConfigRepoProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
