/*
 * Builds the dependency graph for the MivaFen feature from five caller-supplied inputs, one of
 * which is the parent component. builder() returns a Builder that rejects null in each setter. Its
 * build() throws IllegalStateException if any input was never set, then ComponentImpl wires its
 * providers in initialize(). The interactor, rib interactor, router, presenter and document
 * scanner are scoped with DoubleCheck, so each is created once per component on first request and
 * shared after that. Every other accessor forwards to the parent component on each call and throws
 * NullPointerException if the parent returns null.
 */
package app.mivafen;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;

import app.activity4.ActivityResultSource;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.MainApplicationComponentFactory;
import app.application2.PrefixedFileFactory;
import app.application2.LocalRepositoryFactory;
import app.dalvelia.ZallaTraFile;
import app.documentscanner.DocumentScanner;
import app.localization2.LocalizationRepository;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.elvirex.MivaFenView2;
import app.scoped.ImageCompressorImpl;
import app.scoped.CoordinatorFactory;
import app.scoped.SubSampler;
import app.scoped.ScopedServiceFactory;
import app.ui2.UiActions;
import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;
import app.userprefs.UserPrefsWrapper;
import app.service.inject.ServiceModuleFactory;
import analytics5.ResourceProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import deliverynote.DeliveryNoteRepo;
import language.LocaleManager;
import nudge3.PlatformNudgeManager;
import pod.files.PodFileStore;
import rib.PresenterInjector;
import role.RolesRepository;
import storage.files.FileOperations;
import mivafen.ElviRexComposeBridge;
import obririo.MivaFenNavigator;
import obririo.MivaFenParams;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen.MivaFenView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

public final class MivaFenComponent {

    /**
     * Each call returns a new, empty Builder, so components built from separate builders share no
     * inputs and no scoped instances.
     */
    public static MivaFenBuilder.MivaFenComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the five inputs. Setters may be called in any order and repeated, with the last
     * value winning. Each setter throws NullPointerException on null at once, instead of leaving
     * the failure to build().
     */
    private static final class Builder implements MivaFenBuilder.MivaFenComponent.ComponentBuilder {
        private MivaFenParams params;
        private MivaFenNavigator listener;
        private MivaFenView view;
        private ElviRexComposeBridge composeUpStreamBridge;
        private MivaFenBuilder.ParentComponent parentComponent;

        @Override
        public MivaFenBuilder.MivaFenComponent build() {
            Preconditions.checkBuilderRequirement(params, MivaFenParams.class);
            Preconditions.checkBuilderRequirement(listener, MivaFenNavigator.class);
            Preconditions.checkBuilderRequirement(view, MivaFenView.class);
            Preconditions.checkBuilderRequirement(composeUpStreamBridge, ElviRexComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, MivaFenBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, params, listener, view, composeUpStreamBridge);
        }

        @Override
        public Builder composeUpStreamBridge(ElviRexComposeBridge bridge) {
            composeUpStreamBridge = Preconditions.checkNotNull(bridge);
            return this;
        }

        @Override
        public Builder listener(MivaFenNavigator navigator) {
            listener = Preconditions.checkNotNull(navigator);
            return this;
        }

        @Override
        public Builder params(MivaFenParams uploadParams) {
            params = Preconditions.checkNotNull(uploadParams);
            return this;
        }

        @Override
        public Builder parentComponent(MivaFenBuilder.ParentComponent component) {
            parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(MivaFenView uploadView) {
            view = Preconditions.checkNotNull(uploadView);
            return this;
        }
    }

    /**
     * Holds the wired providers for one component. The Provider fields are package-private and
     * assigned once in initialize(), in dependency order rather than in declaration order.
     */
    private static final class ComponentImpl implements MivaFenBuilder.MivaFenComponent {
        /**
         * An InstanceFactory over the bridge. presenterProvider is the form of it that the other
         * factories use.
         */
        Provider<ElviRexComposeBridge> composeUpStreamBridgeProvider;
        /**
         * DoubleCheck over the bridge provider, reached through a raw cast because the bridge is
         * handed out as MivaFenView2. The wrapped InstanceFactory already returns the same object
         * every time, so scoping adds a memoizing wrapper but does not change which object callers
         * get.
         */
        Provider<MivaFenView2> presenterProvider;
        /**
         * Wraps this very component, so the router factory receives the component that contains
         * it.
         */
        Provider<MivaFenBuilder.MivaFenComponent> componentProvider;
        Provider<MivaFenView> viewProvider;
        Provider<MivaFenBuilder.ParentComponent> parentComponentProvider;
        Provider<MivaFenParams> paramsProvider;
        Provider<MivaFenNavigator> listenerProvider;
        /**
         * Scoped: the first get() builds the interactor, and every later get() returns that
         * instance. It is shared by the rib interactor factory and interactorMP().
         */
        Provider<MivaFenInteractor> interactorMPProvider;
        /**
         * Not scoped: each get() on this and on remoteConfigRepoProvider calls the parent again
         * and returns whatever the parent returns at that moment.
         */
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<MivaFenRibInteractor> ribInteractorProvider;
        Provider<MivaFenRouter> routerProvider;
        Provider<CoroutineScope> coroutineScopeProvider;
        /**
         * Not wrapped in DoubleCheck here, so whether each get() yields a new SubSampler depends
         * on what ScopedServiceFactory returns.
         */
        Provider<SubSampler> subSamplerProvider;
        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;
        /**
         * Declared as Provider<SaveBitmap>, although AnalyticsConsumerFactory builds it from the
         * analytics manager provider.
         */
        Provider<SaveBitmap> analyticsConsumerProvider;
        Provider<MainApplication> mainApplicationProvider;
        Provider<ExternalStorageBaseDirectoryImpl> externalStorageBaseDirectoryProvider;
        Provider<PrefixedFileFactory> prefixedFileFactoryProvider;
        /**
         * Holds the CoordinatorFactory provider. It is not scoped, but its only consumer here is
         * the scoped document scanner, so in this graph it is read at most once per component.
         */
        Provider<ImageCompressorImpl> imageCompressorProvider;
        Provider<PodFileStore> elviRexFilesHandlerProvider;
        Provider<DocumentScanner> pdfCaptureManagerProvider;
        /**
         * A self-reference set by the field initializer. Field initializers run before the
         * constructor body, so it is already non-null when initialize() passes it to
         * InstanceFactory.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * Kept for direct use by the forwarding accessors, injectMivaFenRibInteractor and the
         * parent-backed nested providers, which receive it at construction.
         */
        private final MivaFenBuilder.ParentComponent parentComponent;

        ComponentImpl(MivaFenBuilder.ParentComponent parentComponent, MivaFenParams params,
                MivaFenNavigator listener, MivaFenView view,
                ElviRexComposeBridge composeUpStreamBridge) {
            this.parentComponent = parentComponent;
            // All wiring happens in the constructor, so every one of the twenty-two Provider
            // fields is assigned before build() returns the component.
            initialize(parentComponent, params, listener, view, composeUpStreamBridge);
        }

        /**
         * This method creates and links providers but calls get() on none of them itself, so
         * building the graph here does not request any object from it. Each factory keeps the
         * provider objects passed to it, so a field must be assigned before it is passed on. For
         * example, routerProvider needs ribInteractorProvider, which needs interactorMPProvider,
         * which needs presenterProvider. Moving a line above the lines that assign its inputs
         * would hand null to a factory.
         */
        private void initialize(MivaFenBuilder.ParentComponent parentComponent,
                MivaFenParams params, MivaFenNavigator listener,
                MivaFenView view, ElviRexComposeBridge composeUpStreamBridge) {
            // The compose bridge is bound as the presenter.
            presenterProvider = DoubleCheck.provider(
                    (Provider) (composeUpStreamBridgeProvider = InstanceFactory.create(composeUpStreamBridge)));
            componentProvider = InstanceFactory.create(componentImpl);
            viewProvider = InstanceFactory.create(view);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            listenerProvider = InstanceFactory.create(listener);
            // The interactor receives the wrapped parent component, the scoped bridge as its
            // presenter state, and the builder's params and listener.
            interactorMPProvider = DoubleCheck.provider(MivaFenInteractorFactory.create(
                    parentComponentProvider, presenterProvider, paramsProvider, listenerProvider));
            // These read the parent lazily on each get(). The analytics provider feeds the rib
            // interactor and the sub sampler. The remote config provider feeds the rib interactor
            // and the document scanner.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // The rib interactor depends on the scoped interactor, so the first request for it
            // also builds the interactor if that does not exist yet.
            ribInteractorProvider = DoubleCheck.provider(MivaFenPresenterFactory.create(
                    interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router takes componentProvider and the scoped rib interactor. Requesting the
            // router therefore builds the rib interactor and the interactor if needed.
            routerProvider = DoubleCheck.provider(
                    MivaFenRouterFactory.create(componentProvider, viewProvider, ribInteractorProvider));
            // Both inputs of the sub sampler are parent lookups, so nothing from this component's
            // scoped chain is involved in building it.
            coroutineScopeProvider = new CoroutineScopeProvider(parentComponent);
            subSamplerProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
            // The assignment inside the argument also sets analyticsManagerProvider.
            // CoordinatorFactory reuses it below, so this line has to stay above the image
            // compressor wiring.
            analyticsConsumerProvider = AnalyticsConsumerFactory.create(
                    analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent));
            // The nested assignments set mainApplicationProvider and
            // externalStorageBaseDirectoryProvider on the way. The raw cast passes the result on
            // without a compile-time check of its generic type.
            prefixedFileFactoryProvider = LocalRepositoryFactory.create(
                    (Provider) (externalStorageBaseDirectoryProvider = MainApplicationComponentFactory.create(
                            mainApplicationProvider = new MainApplicationProvider(parentComponent))));
            // Six inputs. Two are passed through raw casts, and ServiceModuleFactory.create() is
            // passed inline without being kept in a field. The result is stored as
            // Provider<ImageCompressorImpl>.
            imageCompressorProvider = CoordinatorFactory.create(subSamplerProvider, analyticsConsumerProvider,
                    (Provider) prefixedFileFactoryProvider, analyticsManagerProvider, coroutineScopeProvider,
                    (Provider) ServiceModuleFactory.create());
            elviRexFilesHandlerProvider = new ElviRexFilesHandlerProvider(parentComponent);
            // Wired last because it depends on both the router and the image compressor. The first
            // pdfCaptureManager() call builds the scanner and, if still missing, the router, rib
            // interactor and interactor. The image compressor provider reaches the factory through
            // a raw cast.
            pdfCaptureManagerProvider = DoubleCheck.provider(PdfCaptureManagerFactory.create(paramsProvider,
                    parentComponentProvider, routerProvider, (Provider) imageCompressorProvider,
                    elviRexFilesHandlerProvider, remoteConfigRepoProvider));
        }

        /**
         * Members injection for a rib interactor that was constructed outside this component. The
         * presenter comes from the scoped bridge. Analytics and remote config are read straight
         * from the parent with a null check, matching the sources MivaFenPresenterFactory.get()
         * uses, so both paths fill the same three members in the same order. It returns the same
         * instance it received.
         */
        private MivaFenRibInteractor injectMivaFenRibInteractor(
                MivaFenRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * From here on, forwarding accessors call the parent on every invocation and cache
         * nothing. A null result from the parent throws NullPointerException at this call, not
         * later at first use.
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

        /**
         * Four accessors return analytics objects of different types: analytics(),
         * analyticsManager(), analyticsMP() and firebaseAnalyticsManager(). Each maps to the
         * parent method of the same name, so choose by the type you need.
         */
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

        /**
         * Returns an AppCoroutineScope from its own parent method, separate from coroutineScope(),
         * which returns a kotlinx CoroutineScope and also backs CoroutineScopeProvider.
         */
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
         * Three accessors return application-level objects: application(), context() and
         * mainApplication(). Each comes from its own parent method, and this component does not
         * check whether they are the same object.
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
         * Six accessors return a ktor HttpClient: basic, dynamic strings, gateway, gateway OkHttp,
         * OMS and OMS OkHttp. They differ only in which parent method they call, so the method
         * name, not the type, selects the client.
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
         * Returns the read-only ChatInfoReader type, while mutableChatInfoRepo() returns
         * ChatInfoRepo. Both forward to separate parent methods.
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
         * Makes the same parent call as CoroutineScopeProvider, so the sub sampler and callers of
         * this method each get whatever the parent returns at the time of the call.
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

        /**
         * Returns AppConfigProvider, while getMutableAppConfigRepo() returns AppConfigStore from a
         * different parent method.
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
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            // The same lookup that AnalyticsProvider and injectMivaFenRibInteractor perform, so
            // all three see the parent's current analytics tracker.
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        /**
         * Separate from activity(). This returns the AppCompatActivity type through its own parent
         * method.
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
        public DeliveryNoteRepo deliveryNoteRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public MivaFenInteractor interactorMP() {
            // Unlike the forwarding accessors, this returns the scoped interactor. Whichever
            // request comes first, here or through the rib interactor, router or scanner, builds
            // it, and later calls return that instance.
            return interactorMPProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public DocumentScanner pdfCaptureManager() {
            // Returns the scoped scanner. The first call can build the router, rib interactor and
            // interactor along with it.
            return pdfCaptureManagerProvider.get();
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
        public UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        @Override
        public MivaFenRouter router() {
            // Returns the scoped router, which pdfCaptureManager() can also build indirectly. Both
            // paths yield the same instance.
            return routerProvider.get();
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

        /**
         * Forwards to the parent like the other accessors and is public on this class.
         */
        public ZallaTraFile uploadDNFileViaPreSignedUrl() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uploadDNFileViaPreSignedUrl());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public void inject(MivaFenRibInteractor interactor) {
            injectMivaFenRibInteractor(interactor);
        }

        /**
         * The six nested providers share one shape: each keeps the parent and calls one parent
         * method on every get(), null-checked, with no caching. They let objects from the parent
         * enter factories that expect a Provider.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            AnalyticsProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Read by the rib interactor factory and the document scanner factory.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Read by the sub sampler and by CoordinatorFactory.
         */
        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            CoroutineScopeProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        /**
         * Read by AnalyticsConsumerFactory and by CoordinatorFactory.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            AnalyticsManagerProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Feeds MainApplicationComponentFactory, whose result leads through LocalRepositoryFactory
         * to the prefixed file factory.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            MainApplicationProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * This component has no accessor of its own for the file store; only the document scanner
         * factory reads this provider.
         */
        private static final class ElviRexFilesHandlerProvider implements Provider<PodFileStore> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            ElviRexFilesHandlerProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public PodFileStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.elviRexFilesHandler());
            }
        }
    }
}
