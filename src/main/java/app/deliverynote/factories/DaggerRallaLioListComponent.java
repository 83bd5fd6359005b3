/*
 * Wires one list screen's objects on top of a parent component. The builder collects five non-null
 * inputs, build checks that all are set, and the component constructor fills its provider fields
 * in two ordered passes. The list interactor, RallaLioInteractor2, router, PDF path object, file
 * handler, upload helper and document scanner are each cached once per component through
 * DoubleCheck. Every other provider is a fixed instance, an uncached factory, or a lookup on the
 * parent at each get. Most accessor methods forward to the parent and throw if it returns null,
 * and inject fills an existing RallaLioInteractor2 from the same graph.
 */
package app.deliverynote.factories;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;

import app.pendinglist.RallaLioListBridge;

import analytics5.ResourceProvider;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.RallaLioListView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.RallaLioListViewBinding;

import app.errors.AppSessionFactory;
import app.errors.EkDependency;
import app.errors.RootFactory;
import app.errors.NoArgFactory;
import app.errors.ErrorWhitelist;
import app.errors.SessionStateFactory;
import app.errors.ErrorToaster;
import app.errors.CoroutineErrorProcessor;
import app.errors.PresenterOwnerFactory;
import app.errors.CoroutineExceptionHandlerProvider;
import app.errors.CompositeFactory;
import app.errors.EmptyStateFactory;
import app.errors.DefaultStateFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import analytics14.AnalyticsTracker;
import deliverynote2.DeliveryNoteActions;
import deliverynote.DeliveryNoteRepo;
import app.products.DefaultProductsLoader;
import app.zallatra.bridge.PdfPathProvider;
import app.dalvelia.ZallaTraFile;
import storage.files.FileOperations;
import pod.files.PodFileStore;
import app.scoped.ImageCompressorImpl;
import app.scoped.CoordinatorFactory;
import app.scoped.SubSampler;
import app.scoped.ScopedServiceFactory;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.PrefixedFileFactory;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.service.inject.ServiceModuleFactory;
import norvatia.RallaLioView2;
import app.prefs4.AppState;
import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import app.shared.model.CustomerCareListener;
import app.activity4.ActivityResultSource;
import app.permissions2.ResolvingPermissionChecker;
import app.location7.LocationRepo;
import app.userprefs.UserPrefsWrapper;
import role.RolesRepository;
import nudge3.PlatformNudgeManager;
import devicecontrol.SupportChat;
import language.LocaleManager;
import coroutine2.InteractorCoroutineExceptionHandler;
import crash.CrashReporter;
import app.deviceid.DeviceIdProvider;
import rib.PresenterInjector;
import app.documentscanner.DocumentScanner;
import lanlabex.wiring.RallaLioListDependency;

/**
 * Component that wires the pending notes list screen from its parent component.
 */
public final class DaggerRallaLioListComponent {
  /**
   * Returns a new, empty builder on each call. Nothing is shared between builders, so separate
   * builds produce independent components.
   */
  public static RallaLioListBuilder.RallaLioListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build. Each setter throws NullPointerException on null and returns this
   * for chaining, so a field can be unset but never null.
   */
  private static final class Builder implements RallaLioListBuilder.RallaLioListComponent.Builder {
    private RallaLioListDependency sharedDependency;

    private RallaLioListView view;

    private RallaLioListBridge composeUpstreamBridge;

    private RallaLioListViewBinding bindView;

    private RallaLioListBuilder.ParentComponent parentComponent;

    /**
     * Checks the five inputs in the order listed and throws IllegalStateException for the first
     * one still unset, so that one is reported when several are missing. It then passes parent,
     * shared dependency, view, bridge and binding to the component constructor in that order.
     * Calling build twice yields two components with separate cached objects.
     */
    @Override
    public RallaLioListBuilder.RallaLioListComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, RallaLioListDependency.class);
      Preconditions.checkBuilderRequirement(view, RallaLioListView.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, RallaLioListBridge.class);
      Preconditions.checkBuilderRequirement(bindView, RallaLioListViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, RallaLioListBuilder.ParentComponent.class);
      return new AppContextComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge, bindView);
    }

    /**
     * Setters may be called in any order, and a repeated call replaces the earlier value. Only the
     * values held when build runs are used.
     */
    @Override
    public Builder bindView(RallaLioListViewBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(RallaLioListBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(RallaLioListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(RallaLioListDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(RallaLioListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Package-private provider fields are assigned only by the two init passes. The
   * DoubleCheck-wrapped ones keep one instance for the lifetime of this component object.
   */
  private static final class AppContextComponentImpl implements RallaLioListBuilder.RallaLioListComponent {
    /**
     * Self reference that lets the component hand itself into its own graph, as componentProvider
     * does for the router.
     */
    private final AppContextComponentImpl appContextComponentImpl = this;

    /**
     * Read directly by the pass-through accessors and by inject, which call the parent on every
     * use rather than going through cached providers.
     */
    private final RallaLioListBuilder.ParentComponent parentComponent;

    /**
     * Returns the composeUpstreamBridge object typed as RallaLioView2 through a raw cast. That
     * object must therefore be usable as a RallaLioView2 wherever this provider's value is
     * consumed.
     */
    Provider<RallaLioView2> presenterProvider;

    Provider<ZallaTraFile> zallaTraFileProvider;

    /**
     * Scoped. The first get builds the router from this component, the view binding and the scoped
     * RallaLioInteractor2, and later gets return that same router.
     */
    Provider<RallaLioListRouter> routerProvider;

    Provider<PdfPathProvider> getPdfPathProvider;

    Provider<DocumentScanner> pdfCaptureManagerProvider;

    Provider<PodFileStore> elviRexFilesHandlerProvider;

    /**
     * Plain wrapper around the bridge passed to the builder. presenterProvider wraps this same
     * provider, so both yield one object.
     */
    Provider<RallaLioListBridge> composeUpstreamBridgeProvider;

    /**
     * Always returns this component, so the router factory receives the component itself as a
     * dependency.
     */
    Provider<RallaLioListBuilder.RallaLioListComponent> componentProvider;

    /**
     * Fixed view binding. In this graph it is consumed only by the router factory.
     */
    Provider<RallaLioListViewBinding> bindViewProvider;

    /**
     * The parent as a whole, for the factories that take the entire component: the list
     * interactor, the PDF path object and the document scanner.
     */
    Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<CrashReporter> crashReporterProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    /**
     * Holds an ErrorWhitelist from SessionStateFactory, built from NoArgFactory,
     * DefaultStateFactory and the analytics5 tracker. It is not cached here.
     */
    Provider<ErrorWhitelist> stateProvider;

    Provider<DeviceIdProvider> getGetDeviceIdProvider;

    Provider<DefaultProductsLoader> getDefaultProductsProvider;

    /**
     * Holds an EkDependency from RootFactory rather than a list interactor. Its only consumer is
     * the CoroutineErrorProcessor in interactorBindingProvider.
     */
    Provider<EkDependency> listInteractorProvider;

    Provider<CoroutineErrorProcessor> interactorBindingProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    /**
     * Holds an ErrorMessageResolver built from the strings repository, whatever the field name
     * says.
     */
    Provider<ErrorMessageResolver> permissionCheckerProvider;

    /**
     * Holds an ErrorToaster from AppSessionFactory, which combines the main application with the
     * error message resolver.
     */
    Provider<ErrorToaster> routerHelperProvider;

    /**
     * Holds a CoroutineExceptionHandlerProvider that joins the error processor and the toaster. It
     * is passed to the list interactor factory.
     */
    Provider<CoroutineExceptionHandlerProvider> interactorHelperProvider;

    /**
     * Fixed shared dependency from the builder. It is passed to the list interactor factory and
     * the document scanner factory.
     */
    Provider<RallaLioListDependency> sharedDependencyProvider;

    Provider<DeliveryNoteRepo> deliveryNoteRepoProvider;

    /**
     * Scoped list interactor. interactorMP returns this same instance, and it is the one the
     * RallaLioInteractor2 factory receives.
     */
    Provider<RallaLioListInteractor> rallaLioListInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Yields a RallaLioInteractor2, not a presenter, built from the scoped list interactor, the
     * bridge, analytics and remote config.
     */
    Provider<RallaLioInteractor2> rallaLioPresenterProvider;

    Provider<FileOperations<File>> storageHelperProvider;

    /**
     * Reads the parent's scope on each get. The SubSampler and the image compressor both take it.
     */
    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> wrappedEventFactoryProvider;

    Provider<SaveBitmap> analyticsSenderProvider;

    /**
     * ExternalStorageBaseDirectoryImpl built from the main application. LocalRepositoryFactory
     * wraps it into the PrefixedFileFactory.
     */
    Provider<ExternalStorageBaseDirectoryImpl> pdfToFileStoreFactoryProvider;

    Provider<PrefixedFileFactory> localRepositoryProvider;

    /**
     * ImageCompressorImpl passed to the document scanner factory through a raw cast. It is not
     * scoped, so this component keeps no instance of it.
     */
    Provider<ImageCompressorImpl> mediaSourceProvider;

    /**
     * initializeFirst must run before initializeSecond because the second pass uses providers the
     * first assigns. If the calls were swapped, those fields would still be null when handed to
     * the factories.
     */
    AppContextComponentImpl(RallaLioListBuilder.ParentComponent parentComponentParam,
        RallaLioListDependency sharedDependencyParam, RallaLioListView viewParam,
        RallaLioListBridge composeUpstreamBridgeParam, RallaLioListViewBinding bindViewParam) {
      this.parentComponent = parentComponentParam;
      initializeFirst(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam, bindViewParam);
      initializeSecond(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam, bindViewParam);
    }

    /**
     * Inside this pass each assignment may only use fields already set above it. For example,
     * stateProvider needs analyticsManagerProvider. listInteractorProvider needs stateProvider
     * plus seven parent lookups: main application, crash reporter, remote config, analytics5
     * tracker, app state, device id and default products.
     */
    private void initializeFirst(RallaLioListBuilder.ParentComponent parentComponentParam,
        RallaLioListDependency sharedDependencyParam, RallaLioListView viewParam,
        RallaLioListBridge composeUpstreamBridgeParam, RallaLioListViewBinding bindViewParam) {
      // The upstream bridge instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) (this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam)));

      // Casts this component to the component interface, so the router factory receives the
      // interface type.
      this.componentProvider = InstanceFactory.create((RallaLioListBuilder.RallaLioListComponent) appContextComponentImpl);

      this.bindViewProvider = InstanceFactory.create(bindViewParam);

      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);

      // Parent lookups go through small provider classes that call the parent at each get. These
      // providers cache nothing themselves.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);

      this.crashReporterProvider = new CrashReporterProvider(parentComponentParam);

      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);

      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);

      this.appStateProvider = new AppStateProvider(parentComponentParam);

      this.stateProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), this.analyticsManagerProvider);

      this.getGetDeviceIdProvider = new GetGetDeviceIdProvider(parentComponentParam);

      this.getDefaultProductsProvider = new GetDefaultProductsProvider(parentComponentParam);

      // Feeds EmptyStateFactory.create() to RootFactory alongside the parent lookups, with
      // stateProvider after appState, matching the factory's parameter order.
      this.listInteractorProvider = RootFactory.create(this.mainApplicationProvider, this.crashReporterProvider, this.getRemoteConfigRepoProvider, this.analyticsManagerProvider, EmptyStateFactory.create(), this.appStateProvider, this.stateProvider, this.getGetDeviceIdProvider, this.getDefaultProductsProvider);

      this.interactorBindingProvider = PresenterOwnerFactory.create(this.listInteractorProvider);

      this.stringsRepoProvider = new StringsRepoProvider(parentComponentParam);

      this.permissionCheckerProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);

      this.routerHelperProvider = AppSessionFactory.create(this.mainApplicationProvider, permissionCheckerProvider);

      // Two chains meet here: strings repo to ErrorMessageResolver to ErrorToaster, and
      // EkDependency to CoroutineErrorProcessor.
      this.interactorHelperProvider = CompositeFactory.create(this.interactorBindingProvider, this.routerHelperProvider);

      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);

      this.deliveryNoteRepoProvider = new DeliveryNoteRepoProvider(parentComponentParam);

      // Scoped list interactor built from the whole parent, the combined exception handler, the
      // bridge acting as presenter, the shared dependency and the delivery-note repository. After
      // its first get the same object is returned.
      this.rallaLioListInteractorProvider = DoubleCheck.provider(RallaLioListInteractorFactory.create(parentComponentProvider, interactorHelperProvider, presenterProvider, sharedDependencyProvider, deliveryNoteRepoProvider));

      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);

      // One RallaLioInteractor2 per component. The router below is built with this same
      // instance.
      this.rallaLioPresenterProvider = DoubleCheck.provider(RallaLioPresenterFactory.create(rallaLioListInteractorProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));

      // Must follow rallaLioPresenterProvider, which it takes as a constructor dependency.
      // componentProvider and bindViewProvider are already set above.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider, rallaLioPresenterProvider));

      // Upload helper, cached per component. It depends only on the delivery-note repository, read
      // from the parent through DeliveryNoteRepoProvider.
      this.zallaTraFileProvider = DoubleCheck.provider(UploadDnFileViaPreSignedUrlFactory.create(deliveryNoteRepoProvider));
    }

    /**
     * Second half of the wiring. It reuses parentComponentProvider, analyticsProvider,
     * analyticsManagerProvider, mainApplicationProvider, sharedDependencyProvider, routerProvider
     * and getRemoteConfigRepoProvider from the first pass.
     */
    private void initializeSecond(RallaLioListBuilder.ParentComponent parentComponentParam,
        RallaLioListDependency sharedDependencyParam, RallaLioListView viewParam,
        RallaLioListBridge composeUpstreamBridgeParam, RallaLioListViewBinding bindViewParam) {
      // PDF path object, scoped and built from the parent component as a whole. getPdfPath returns
      // this same instance.
      this.getPdfPathProvider = DoubleCheck.provider(GetPdfPathFactory.create(this.parentComponentProvider));

      this.storageHelperProvider = new StorageHelperProvider(parentComponentParam);

      // File handler cached per component. It must follow both getPdfPathProvider and
      // storageHelperProvider, which it receives.
      this.elviRexFilesHandlerProvider = DoubleCheck.provider(ElviRexFilesHandlerFactory.create(getPdfPathProvider, storageHelperProvider));

      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);

      // SubSampler from ScopedServiceFactory, using the AnalyticsTracker and the parent scope. It
      // is one input of the image compressor.
      this.wrappedEventFactoryProvider = ScopedServiceFactory.create(this.analyticsProvider, coroutineScopeProvider);

      // SaveBitmap from AnalyticsConsumerFactory, using the analytics5 tracker. It is another
      // input of the image compressor.
      this.analyticsSenderProvider = AnalyticsConsumerFactory.create(this.analyticsManagerProvider);

      this.pdfToFileStoreFactoryProvider = MainApplicationComponentFactory.create(this.mainApplicationProvider);

      // PrefixedFileFactory built on the external-storage directory object. Its only consumer in
      // this graph is the image compressor.
      this.localRepositoryProvider = LocalRepositoryFactory.create((Provider) this.pdfToFileStoreFactoryProvider);

      // Raw casts pass providers whose type arguments differ from the declared parameter types.
      this.mediaSourceProvider = CoordinatorFactory.create(this.wrappedEventFactoryProvider, this.analyticsSenderProvider, (Provider) this.localRepositoryProvider, this.analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());

      // Last assignment because it needs the router, the image compressor, the PDF path and the
      // file handler. The scanner is cached, and pdfCaptureManager returns it.
      this.pdfCaptureManagerProvider = DoubleCheck.provider(PdfCaptureManagerFactory.create(this.sharedDependencyProvider, this.parentComponentProvider, routerProvider, (Provider) this.mediaSourceProvider, this.getPdfPathProvider, this.elviRexFilesHandlerProvider, this.getRemoteConfigRepoProvider));
    }

    /**
     * Parent pass-through: each call asks the parent again and throws NullPointerException if the
     * parent returns null. The accessors below follow this pattern unless they read a local
     * provider.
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
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Several accessors return the same HttpClient type. Each forwards to its own parent method,
     * so which client a caller gets depends on the method called, not the type.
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

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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

    /**
     * Returns the AnalyticsTracker type, which is distinct from the analytics5 tracker that
     * analyticsManager returns.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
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
    public DeliveryNoteActions deliveryNoteAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteAnalytics());
    }

    @Override
    public DeliveryNoteRepo deliveryNoteRepo() {
      // Reads the parent directly. This is the same source DeliveryNoteRepoProvider uses for the
      // upload helper and the list interactor.
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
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
     * Served from this component's scoped provider. Repeated calls return one instance and never
     * consult the parent.
     */
    @Override
    public PdfPathProvider getPdfPath() {
      return getPdfPathProvider.get();
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the cached list interactor that the RallaLioInteractor2 factory also received.
     */
    @Override
    public RallaLioListInteractor interactorMP() {
      return rallaLioListInteractorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    /**
     * The first call triggers creation of the scanner, and later calls return that same object.
     */
    @Override
    public DocumentScanner pdfCaptureManager() {
      return pdfCaptureManagerProvider.get();
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    /**
     * CrashReporterProvider reads this same parent accessor and casts the result to CrashReporter.
     */
    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    /**
     * Cached per component and built from the scoped PDF path and the parent's storage helper.
     */
    @Override
    public PodFileStore elviRexFilesHandler() {
      return elviRexFilesHandlerProvider.get();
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

    /**
     * Returns the single scoped router. The router received this component through
     * componentProvider, so accessor calls made from it reach this same graph.
     */
    @Override
    public RallaLioListRouter router() {
      return routerProvider.get();
    }

    /**
     * Unlike elviRexFilesHandler, this is not cached here. Each call returns whatever the parent
     * currently supplies.
     */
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
     * Cached per component, so every caller shares one upload helper.
     */
    @Override
    public ZallaTraFile uploadDNFileViaPreSignedUrl() {
      return zallaTraFileProvider.get();
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    /**
     * Works on whatever instance is passed, which may differ from the one
     * rallaLioPresenterProvider builds and caches.
     */
    @Override
    public void inject(RallaLioInteractor2 presenter) {
      injectRallaLioList(presenter);
    }

    /**
     * Sets the presenter (the bridge), then analytics, then remote config. A null from either
     * parent accessor throws after the earlier fields were set, leaving the instance partly
     * injected. The same instance is returned.
     */
    private RallaLioInteractor2 injectRallaLioList(RallaLioInteractor2 instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each nested provider holds only the parent reference and calls one parent accessor at every
     * get, throwing NullPointerException on null. This lets factories defer parent reads until
     * they call get.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      MainApplicationProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class CrashReporterProvider implements Provider<CrashReporter> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      CrashReporterProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      /**
       * Calls the parent's crash-library accessor instead of a CrashReporter accessor and casts
       * the result. The parent's object must implement CrashReporter, or get throws
       * ClassCastException.
       */
      @Override
      public CrashReporter get() {
        return (CrashReporter) Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      GetRemoteConfigRepoProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Supplies the analytics5 tracker, a separate type from the AnalyticsTracker that
     * AnalyticsProvider returns despite the shared simple name.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      AppStateProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class GetGetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      GetGetDeviceIdProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class GetDefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      GetDefaultProductsProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      StringsRepoProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    private static final class DeliveryNoteRepoProvider implements Provider<DeliveryNoteRepo> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      DeliveryNoteRepoProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeliveryNoteRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
      }
    }

    /**
     * Supplies the imported AnalyticsTracker, which goes to the RallaLioInteractor2 factory and to
     * SubSampler.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      AnalyticsProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Reads the same parent accessor as storageHelper. The file handler factory receives it
     * through this provider.
     */
    private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      StorageHelperProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FileOperations<File> get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final RallaLioListBuilder.ParentComponent parentComponent;

      CoroutineScopeProvider(RallaLioListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }
  }
}
