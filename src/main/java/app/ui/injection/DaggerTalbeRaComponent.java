package app.ui.injection;

import analytics14.AnalyticsTracker;
import analytics5.ResourceProvider;
import app.premium.DorleLixDataSourceFactory;
import app.premium.DorleLixDataSourceRepoFactory;
import app.premium.PremiumSubscriptionApiFactory;
import app.premium.PremiumSubscriptionModule;
import app.premium2.BuyDorleLixModal;
import app.premium2.PresenterInjector;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import dorlelix.DorleLixTicketProvider;
import selbevik.DorleLixPresenter;
import selbevik.ExceptionHandlerFactory;
import app.analytics.branding.BrandingAnalytics;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.ServiceHolderFactory;
import app.bootstrap2.ImageLoader;
import app.branding2.ProcessCapturedBrandingDocument;
import app.branding2.TalbeRaCancelDocument;
import app.branding2.UploadBrandingDocumentViaPreSignedUrl;
import app.branding6.BrandingDocumentUploadPresenterImpl;
import app.compress.CompressFileImpl;
import app.deliverynote.header.S3ImageMapper;
import app.deliverynote.header.TipMapper;
import app.di.nodeps.RejectBrandingUseCase;
import app.di.nodeps.UpdateBrandingDocumentUseCase;
import app.docstatus.BrandingStatusVMMapper;
import app.docstatus.DocProgressVMMapper;
import app.docstatus.VerificationScreenMapper;
import app.document.UploadDocument;
import app.factory.ledger.HandleCapturedImageImpl;
import app.factory.ledger.IsCameraImageFreshImpl;
import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.service.inject.ServiceModuleFactory;
import app.suspension.factory.DependencyFactory;
import app.usecases.AnalyticsConsumerFactory;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.VerificationViewMembersInjector;
import fileupload.FileUploadUrlApiFactory;
import fileupload.FileUploadUrlServiceFactory;
import fileupload.FileUploaderFactory;
import fileupload.GetImagePostCompressionQualityFactory;
import fileupload.UploadDocumentFactory;
import app.benefits.BenefitMapper;
import app.benefits.InstructionMapper;
import app.branding.component.BrandingComponent;
import app.branding.ui.AuditContract;
import app.branding.ui.BlacklistingContract;
import app.branding.ui.BrandingApplicableContract;
import app.branding.ui.BrandingApprovedContract;
import app.branding.ui.BrandingCoordinator;
import app.branding.ui.BrandingFlowView;
import app.branding.ui.BrandingRouter;
import app.branding.ui.CameraFlowRouter;
import app.branding.ui.DocUploadContract;
import app.branding.ui.NeverAuditedContract;
import app.branding.ui.TrainingRouter;
import app.branding.ui.VerificationContract;
import app.branding.ui.VerificationRouter;
import app.branding2.GetOngoingCalraLinUseCase;
import app.branding2.PublishAuditVerificationAttemptUseCase;
import app.branding2.TalbeRaAuditRefresh;
import app.branding3.BrandingPresenter;
import app.branding3.BrandingStateSource;
import app.branding5.BrandingNeverAuditedParams;
import app.branding5.BrandingNeverAuditedPresenter;
import app.branding5.BrandingNeverAuditedVMMapper;
import app.branding5.BrandingTrainingHandler;
import app.branding6.DocumentUploadParams;
import app.branding6.HamburgerMenuPresenter;
import app.branding7.BrandingRepository;
import app.earnings.ui2.BrandingApprovedMapper;
import app.earnings.ui2.BrandingApprovedNavigatorImpl;
import app.earnings.ui2.BrandingApprovedParams;
import app.earnings.ui2.BrandingApprovedPresenterImpl;
import app.errors.CoroutineExceptionHandlerProvider;
import app.screenstate2.BrandingBlacklistingInteractor;
import app.screenstate2.BrandingBlacklistingParams;
import app.screenstate2.BrandingBlacklistingPresenter;
import app.screenstate2.BrandingBlacklistingStateMapper;
import app.talbera.EvteVexMembersInjector;
import app.talbera.di.AckBrandingComponent;
import app.talbera.requested.BrandingRequestedComponent;
import app.vehicle5.BrandingFailedComponent;
import approved.BrandingApprovedComponent;
import branding4.BrandingFailedListenerImpl;
import branding4.BrandingFailedParams;
import branding4.BrandingFailedPresenterImpl;
import branding4.BrandingFailedViewModelMapper;
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter;
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import com.zenrevan.android.driverapp.ui.base.PresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting.BlacklistingMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting.BrandingBlacklistingViewImpl;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedRouter;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedViewImpl;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed.BrandingFailedMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed.BrandingFailedViewImpl;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited.BrandingNeverAuditedViewImpl;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited.NeverAuditedMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document.BrandingDocUploadStateViewImpl;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document.UploadDocumentMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document.UploadDocumentRouter;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.vb_request_card.EvteVex;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress.VerificationInProgressMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress.VerificationInProgressViewImpl;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.BrandingViewMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.DocumentUploadView2;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView;
import app.location7.LocationRepo;
import app.permission3.ActivityPermissionContext;
import app.vehicle3.BrandingRequestedParams;
import app.vehicle3.BrandingRequestedPresenter;
import app.vehicle3.BrandingRequestedVMMapper;
import branding.emptylocations.GalnoRixLocationsParams;
import branding.emptylocations.GalnoRixLocationsPresenter;
import branding.emptylocations.GalnoRixLocationsVmMapper;
import branding.locations.BrandingLocationsParams;
import branding.locations.BrandingLocationsPresenter;
import branding.locations.BrandingLocationsVmMapper;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedRouter;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedView;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.BrandingLocationsMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.LocationsRouter;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.LocationsView;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.empty_branding_locations.GalnoRixLocationsMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.empty_branding_locations.GalnoRixView;
import galnorix.GalnoRixLocationsInjector;
import phoneCall.ActivityPhoneCaller;
import phoneCall.PhoneCaller;
import app.branding2.ClockSource;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding.SolleLorMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding.SolleLorRouter;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding.SolleLorView;
import sollelor.BrandingAckListener;
import sollelor.ScreenPresenterFactory;
import sollelor.SolleLorParams;
import sollelor.SolleLorPresenter;
import sollelor.SolleLorViewModelMapper;
import app.application2.GetFileFormatImpl;
import app.application3.RenderPdf;
import app.bootstrap2.ApplicationFactory;
import app.di.modules.ActivityMembers;
import app.di.modules.ActivityMembersFactory;
import app.di.modules.RequestBrandingParams;
import app.di.modules.RequestBrandingStateMapper;
import app.di.modules.TalbeRaUiUtilityFactory;
import app.modal.ModalComponent;
import app.vehicle2.TalbeRaRepoFactory;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingRouter;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingView;
import root.config.TeldeNia;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import docupload.BrandingDocUploadComponent;
import evtevex.EvteVexParams;
import evtevex.EvteVexPresenter;
import evtevex.EvteVexVMMapper;
import evtevex.MenuPresenter;
import quarara.TalbeRaInjector;
import talbera.applicable.BrandingApplicableParams;
import talbera.applicable.BrandingApplicablePresenter;
import vehicle.branding.component.NeverAuditedComponent;
import verificationinprogress.VerificationInProgressListener;
import verificationinprogress.VerificationInProgressParams;
import verificationinprogress.VerificationInProgressPresenterImpl;
import verificationinprogress.VerificationInProgressVmMapper;

/**
 * Dagger component implementation of the vehicle branding host ({@link TalbeRaComponent}): its
 * {@link TalbeRaModule} and the app graph it depends on, and one subcomponent per state screen
 * (applicable, approved, blacklisting, document upload, failed, in progress, never audited), each
 * bound to the params and router given to its builder, with the request card's injector
 * ({@link TalbeRaInjector}) and the applicable screen's component under each of them.
 */
public final class DaggerTalbeRaComponent {
  private DaggerTalbeRaComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TalbeRaModule talbeRaModule;

    private MainApplicationComponent mainApplicationComponent;

    private Builder() {
    }

    public Builder talbeRaModule(TalbeRaModule talbeRaModule) {
      this.talbeRaModule = Preconditions.checkNotNull(talbeRaModule);
      return this;
    }

    public Builder mainApplicationComponent(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = Preconditions.checkNotNull(mainApplicationComponent);
      return this;
    }

    public TalbeRaComponent build() {
      Preconditions.checkBuilderRequirement(talbeRaModule, TalbeRaModule.class);
      Preconditions.checkBuilderRequirement(mainApplicationComponent, MainApplicationComponent.class);
      return new TalbeRaComponentImpl(talbeRaModule, mainApplicationComponent);
    }
  }

  private static final class TalbeRaComponentImpl implements TalbeRaComponent {
    private final TalbeRaModule talbeRaModule;

    private final MainApplicationComponent mainApplicationComponent;

    /** One child router for the activity: the coordinator attaches through it, the activity hands it back presses. */
    Provider<BrandingFlowView> routerProvider;

    Provider<BrandingCoordinator> brandingCoordinatorProvider;

    TalbeRaComponentImpl(TalbeRaModule talbeRaModule,
        MainApplicationComponent mainApplicationComponent) {
      this.talbeRaModule = talbeRaModule;
      this.mainApplicationComponent = mainApplicationComponent;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.routerProvider = DoubleCheck.provider((Provider<BrandingFlowView>) () ->
          Preconditions.checkNotNullFromProvides(talbeRaModule.getRouter()));
      this.brandingCoordinatorProvider = DoubleCheck.provider((Provider<BrandingCoordinator>) () -> {
        BrandingRepository brandingRepo = brandingRepository();
        BrandingPresenter instance = new BrandingPresenter(brandingRepo, talbeRaModule.getAsyncLoadView(),
            new PublishAuditVerificationAttemptUseCase(brandingRepo,
                Preconditions.checkNotNullFromComponent(mainApplicationComponent.brandingAuditRepo())),
            brandingStateSource(), routerProvider.get());
        instance.setSource(talbeRaModule.provideSource());
        PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, coroutineExceptionHandlerProvider());
        return instance;
      });
    }

    BrandingRepository brandingRepository() {
      return Preconditions.checkNotNullFromComponent(mainApplicationComponent.talbeRaRepo());
    }

    BrandingStateSource brandingStateSource() {
      return new BrandingStateSource(brandingRepository(), new GetOngoingCalraLinUseCase());
    }

    ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(mainApplicationComponent.resourceProvider());
    }

    CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider() {
      return Preconditions.checkNotNullFromComponent(mainApplicationComponent.coroutineExceptionHandlerProvider());
    }

    ImageLoader imageLoader() {
      MainApplication application = mainApplicationComponent.mainApplication();
      return ApplicationFactory.newInstance(application,
          new RenderPdf(new GetFileFormatImpl(application), application), new GetFileFormatImpl(application),
          mainApplicationComponent.coroutineScope());
    }

    /** The image compressor, as the image-capture graphs build it from the app graph. */
    ImageCompressorImpl imageCompressor() {
      AnalyticsTracker sharedAnalytics = Preconditions.checkNotNullFromComponent(mainApplicationComponent.getSharedAnalytics());
      analytics5.AnalyticsTracker analyticsManager = Preconditions.checkNotNullFromComponent(mainApplicationComponent.analyticsManager());
      return CoordinatorFactory.newInstance(
          ScopedServiceFactory.newInstance(sharedAnalytics, mainApplicationComponent.coroutineScope()),
          AnalyticsConsumerFactory.newInstance(analyticsManager),
          LocalRepositoryFactory.newInstance(MainApplicationComponentFactory.newInstance(mainApplicationComponent.mainApplication())),
          analyticsManager, mainApplicationComponent.coroutineScope(), ServiceModuleFactory.newInstance());
    }

    /** The document upload (pre-signed URL, then the file) on the app's OMS client, as the document graphs build it. */
    UploadDocument uploadDocument(ImageCompressorImpl imageCompressor) {
      return UploadDocumentFactory.newInstance(
          FileUploadUrlApiFactory.newInstance(FileUploadUrlServiceFactory.newInstance(
              Preconditions.checkNotNullFromComponent(mainApplicationComponent.omsOkHttpClient()),
              Preconditions.checkNotNullFromComponent(mainApplicationComponent.json()))),
          new GetFileFormatImpl(mainApplicationComponent.mainApplication()),
          FileUploaderFactory.newInstance(Preconditions.checkNotNullFromComponent(mainApplicationComponent.httpClientFactory()),
              Preconditions.checkNotNullFromComponent(mainApplicationComponent.storageHelper())),
          GetImagePostCompressionQualityFactory.newInstance(ServiceHolderFactory.newInstance()),
          DependencyFactory.newInstance(imageCompressor),
          Preconditions.checkNotNullFromComponent(mainApplicationComponent.storageHelper()),
          Preconditions.checkNotNullFromComponent(mainApplicationComponent.getSharedAnalytics()));
    }

    PhoneCaller phoneCaller() {
      TalbeRaActivity activity = talbeRaActivity();
      return new ActivityPhoneCaller(activity, new ActivityPermissionContext(activity));
    }

    LifecycleProvider lifecycleProvider() {
      return Preconditions.checkNotNullFromProvides(talbeRaModule.getLifecycleEventProvider());
    }

    /** A screen presenter gets the host's lifecycle and the app's coroutine error handler, as the presenter factories do. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    <P extends LifecyclePresenter> P injectLifecyclePresenter(P instance) {
      PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, coroutineExceptionHandlerProvider());
      LifecyclePresenterMembersInjector.injectLifecycleEventsProvider(instance, lifecycleProvider());
      return instance;
    }

    @Override
    public TalbeRaActivity talbeRaActivity() {
      return TalbeRaActivityFactory.getTalbeRaActivity(talbeRaModule);
    }

    @Override
    public MainApplicationComponent appComponent() {
      return mainApplicationComponent;
    }

    @Override
    public void inject(TalbeRaActivity activity) {
      TalbeRaMembersInjector.injectRouter(activity, routerProvider.get());
      TalbeRaMembersInjector.injectAnalytics(activity,
          Preconditions.checkNotNullFromComponent(mainApplicationComponent.getSharedAnalytics()));
      TalbeRaMembersInjector.injectBrandingActivityPresenter(activity, brandingCoordinatorProvider.get());
    }

    @Override
    public BrandingComponent.BrandingComponentBuilder brandingApplicableComponentBuilder() {
      return new BrandingApplicableComponentBuilder(this);
    }

    @Override
    public BrandingApprovedComponent.Builder brandingApprovedComponent() {
      return new BrandingApprovedComponentBuilder(this);
    }

    @Override
    public branding.TalbeRaComponent.Builder brandingBlacklistingComponent() {
      return new BrandingBlacklistingComponentBuilder(this);
    }

    @Override
    public BrandingDocUploadComponent.Builder brandingDocUploadComponent() {
      return new BrandingDocUploadComponentBuilder(this);
    }

    @Override
    public BrandingFailedComponent.Builder brandingFailedComponent() {
      return new BrandingFailedComponentBuilder(this);
    }

    @Override
    public dalmevan.TalbeRaComponent.Builder brandingInProgressComponent() {
      return new BrandingInProgressComponentBuilder(this);
    }

    @Override
    public NeverAuditedComponent.Builder brandingNeverAuditedComponent() {
      return new BrandingNeverAuditedComponentBuilder(this);
    }
  }

  /** The branding card of each state screen: its params and listener, then inject(EvteVex). */
  private static final class EvteVexInjectorBuilder implements TalbeRaInjector.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private MenuPresenter listener;

    private EvteVexParams params;

    EvteVexInjectorBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public EvteVexInjectorBuilder setListener(MenuPresenter listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public EvteVexInjectorBuilder setParams(EvteVexParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public TalbeRaInjector build() {
      Preconditions.checkBuilderRequirement(listener, MenuPresenter.class);
      Preconditions.checkBuilderRequirement(params, EvteVexParams.class);
      return new EvteVexInjectorImpl(talbeRaComponentImpl, listener, params);
    }
  }

  private static final class EvteVexInjectorImpl implements TalbeRaInjector {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final MenuPresenter listener;

    private final EvteVexParams params;

    EvteVexInjectorImpl(TalbeRaComponentImpl talbeRaComponentImpl, MenuPresenter listener,
        EvteVexParams params) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.listener = listener;
      this.params = params;
    }

    @Override
    public void inject(EvteVex view) {
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      EvteVexPresenter presenter = talbeRaComponentImpl.injectLifecyclePresenter(new EvteVexPresenter(params,
          new EvteVexVMMapper(talbeRaComponentImpl.resourceProvider()),
          talbeRaComponentImpl.brandingRepository(),
          talbeRaComponentImpl.talbeRaModule.getAsyncLoadView(),
          listener,
          Preconditions.checkNotNullFromComponent(app.analyticsManager()),
          talbeRaComponentImpl.talbeRaActivity().brateVikComponent.isTorbeTorConsumed(),
          Preconditions.checkNotNullFromComponent(app.getSharedAnalytics())));
      EvteVexMembersInjector.injectPresenter(view, presenter);
      EvteVexMembersInjector.injectPostInject(view);
    }
  }

  private static final class BrandingApplicableComponentBuilder implements BrandingComponent.BrandingComponentBuilder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private BrandingApplicableRouter router;

    private BrandingApplicableParams params;

    BrandingApplicableComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingApplicableComponentBuilder setRouter(BrandingApplicableRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public BrandingApplicableComponentBuilder setParams(BrandingApplicableParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingComponent build() {
      Preconditions.checkBuilderRequirement(router, BrandingApplicableRouter.class);
      Preconditions.checkBuilderRequirement(params, BrandingApplicableParams.class);
      return new BrandingApplicableComponentImpl(talbeRaComponentImpl, router, params);
    }
  }

  /**
   * The applicable screen: its presenter over the params and router, and the request-branding,
   * acknowledge and branding-requested screens it opens.
   */
  private static final class BrandingApplicableComponentImpl implements BrandingComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    Provider<BrandingApplicablePresenter> presenterProvider;

    BrandingApplicableComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        BrandingApplicableRouter router, BrandingApplicableParams params) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.presenterProvider = DoubleCheck.provider((Provider<BrandingApplicablePresenter>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(new BrandingApplicablePresenter(params, router,
              Preconditions.checkNotNullFromComponent(
                  talbeRaComponentImpl.mainApplicationComponent.centralAnalyticsManager()))));
    }

    @Override
    public void inject(BrandingApplicableView view) {
      BrandingApplicableMembersInjector.injectPresenter(view, presenterProvider.get());
      BrandingApplicableMembersInjector.injectPostInject(view);
    }

    @Override
    public dorraro.TalbeRaComponent.TalbeRaComponentBuilder requestBrandingComponentBuilder() {
      return new RequestBrandingComponentBuilder(talbeRaComponentImpl);
    }

    @Override
    public BrandingRequestedComponent.BrandingRequestedComponentBuilder brandingRequestedComponentBuilder() {
      return new BrandingRequestedComponentBuilder(talbeRaComponentImpl);
    }

    @Override
    public TalbeRaComponent talbeRaComponent() {
      return talbeRaComponentImpl;
    }

    @Override
    public AckBrandingComponent.AckBrandingComponentBuilder ackBrandingComponentBuilder() {
      return new AckBrandingComponentBuilder(talbeRaComponentImpl);
    }
  }

  private static final class BrandingApprovedComponentBuilder implements BrandingApprovedComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private BrandingApprovedParams params;

    private BrandingApprovedRouter router;

    BrandingApprovedComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingApprovedComponentBuilder setParams(BrandingApprovedParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingApprovedComponentBuilder setRouter(BrandingApprovedRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public BrandingApprovedComponent build() {
      Preconditions.checkBuilderRequirement(params, BrandingApprovedParams.class);
      Preconditions.checkBuilderRequirement(router, BrandingApprovedRouter.class);
      return new BrandingApprovedComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  private static final class BrandingApprovedComponentImpl implements BrandingApprovedComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final BrandingApprovedParams params;

    private final BrandingApprovedRouter router;

    Provider<BrandingApprovedContract> presenterProvider;

    BrandingApprovedComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        BrandingApprovedParams params, BrandingApprovedRouter router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.params = params;
      this.router = router;
      ResourceProvider resourceProvider = talbeRaComponentImpl.resourceProvider();
      this.presenterProvider = DoubleCheck.provider((Provider<BrandingApprovedContract>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(new BrandingApprovedPresenterImpl(params,
              new BrandingApprovedMapper(resourceProvider, new BenefitMapper(resourceProvider),
                  new InstructionMapper(resourceProvider)),
              Preconditions.checkNotNullFromComponent(talbeRaComponentImpl.mainApplicationComponent.eventRecorder()))));
    }

    @Override
    public void inject(BrandingApprovedViewImpl view) {
      BrandingApprovedMembersInjector.injectListener(view,
          new BrandingApprovedNavigatorImpl(params, router, talbeRaComponentImpl.brandingStateSource()));
      BrandingApprovedMembersInjector.injectParams(view, params);
      BrandingApprovedMembersInjector.injectPresenter(view, presenterProvider.get());
      BrandingApprovedMembersInjector.injectPostInject(view);
    }

    @Override
    public TalbeRaInjector.Builder evteVexComponentBuilder() {
      return new EvteVexInjectorBuilder(talbeRaComponentImpl);
    }

    @Override
    public BrandingComponent.BrandingComponentBuilder brandingApplicableComponentBuilder() {
      return new BrandingApplicableComponentBuilder(talbeRaComponentImpl);
    }
  }

  private static final class BrandingBlacklistingComponentBuilder implements branding.TalbeRaComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private BrandingBlacklistingParams params;

    private BrandingApplicableContract router;

    BrandingBlacklistingComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingBlacklistingComponentBuilder setParams(BrandingBlacklistingParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingBlacklistingComponentBuilder setRouter(BrandingApplicableContract router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public branding.TalbeRaComponent build() {
      Preconditions.checkBuilderRequirement(params, BrandingBlacklistingParams.class);
      Preconditions.checkBuilderRequirement(router, BrandingApplicableContract.class);
      return new BrandingBlacklistingComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  private static final class BrandingBlacklistingComponentImpl implements branding.TalbeRaComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final BrandingBlacklistingParams params;

    private final BrandingApplicableContract router;

    Provider<BlacklistingContract> presenterProvider;

    BrandingBlacklistingComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        BrandingBlacklistingParams params, BrandingApplicableContract router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.params = params;
      this.router = router;
      ResourceProvider resourceProvider = talbeRaComponentImpl.resourceProvider();
      this.presenterProvider = DoubleCheck.provider((Provider<BlacklistingContract>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(new BrandingBlacklistingPresenter(
              new BrandingBlacklistingStateMapper(resourceProvider, new InstructionMapper(resourceProvider)),
              params,
              Preconditions.checkNotNullFromComponent(talbeRaComponentImpl.mainApplicationComponent.eventRecorder()))));
    }

    @Override
    public void inject(BrandingBlacklistingViewImpl view) {
      BlacklistingMembersInjector.injectListener(view,
          new BrandingBlacklistingInteractor(params, router, talbeRaComponentImpl.brandingStateSource()));
      BlacklistingMembersInjector.injectParams(view, params);
      BlacklistingMembersInjector.injectPresenter(view, presenterProvider.get());
      BlacklistingMembersInjector.injectPostInject(view);
    }

    @Override
    public TalbeRaInjector.Builder evteVexComponentBuilder() {
      return new EvteVexInjectorBuilder(talbeRaComponentImpl);
    }

    @Override
    public BrandingComponent.BrandingComponentBuilder brandingApplicableComponentBuilder() {
      return new BrandingApplicableComponentBuilder(talbeRaComponentImpl);
    }
  }

  private static final class BrandingDocUploadComponentBuilder implements BrandingDocUploadComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private DocumentUploadParams params;

    private UploadDocumentRouter router;

    BrandingDocUploadComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingDocUploadComponentBuilder setParams(DocumentUploadParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingDocUploadComponentBuilder setRouter(UploadDocumentRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public BrandingDocUploadComponent build() {
      Preconditions.checkBuilderRequirement(params, DocumentUploadParams.class);
      Preconditions.checkBuilderRequirement(router, UploadDocumentRouter.class);
      return new BrandingDocUploadComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  private static final class BrandingDocUploadComponentImpl implements BrandingDocUploadComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final DocumentUploadParams params;

    private final CameraFlowRouter router;

    Provider<DocUploadContract> presenterProvider;

    BrandingDocUploadComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        DocumentUploadParams params, UploadDocumentRouter router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.params = params;
      this.router = router;
      this.presenterProvider = DoubleCheck.provider((Provider<DocUploadContract>) () -> {
        MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
        BrandingRepository brandingRepo = talbeRaComponentImpl.brandingRepository();
        ResourceProvider resourceProvider = talbeRaComponentImpl.resourceProvider();
        UpdateBrandingDocumentUseCase recordPendingDocUpdate = new UpdateBrandingDocumentUseCase();
        ImageCompressorImpl imageCompressor = talbeRaComponentImpl.imageCompressor();
        AnalyticsTracker analytics = Preconditions.checkNotNullFromComponent(app.getSharedAnalytics());
        return talbeRaComponentImpl.injectLifecyclePresenter(new BrandingDocumentUploadPresenterImpl(params,
            new VerificationScreenMapper(new DocProgressVMMapper(resourceProvider, new GetOngoingCalraLinUseCase()),
                new BrandingStatusVMMapper(resourceProvider), new TipMapper(new S3ImageMapper(), resourceProvider)),
            new HandleCapturedImageImpl(new IsCameraImageFreshImpl(),
                new CompressFileImpl(new GetFileFormatImpl(app.mainApplication()), imageCompressor), analytics),
            new ProcessCapturedBrandingDocument(brandingRepo, recordPendingDocUpdate, new RejectBrandingUseCase()),
            new TalbeRaCancelDocument(brandingRepo, recordPendingDocUpdate),
            Preconditions.checkNotNullFromComponent(app.porterCrashlytics()),
            talbeRaComponentImpl.talbeRaModule.getAsyncLoadView(),
            analytics,
            analytics,
            new UploadBrandingDocumentViaPreSignedUrl(talbeRaComponentImpl.uploadDocument(imageCompressor), brandingRepo,
                recordPendingDocUpdate, Preconditions.checkNotNullFromComponent(app.appState()),
                new BrandingAnalytics(Preconditions.checkNotNullFromComponent(app.centralAnalyticsManager()),
                    Preconditions.checkNotNullFromComponent(app.metaDataBuilder()))),
            router,
            Preconditions.checkNotNullFromComponent(app.centralAnalyticsManager())));
      });
    }

    @Override
    public void inject(BrandingDocUploadStateViewImpl view) {
      UploadDocumentMembersInjector.injectListener(view,
          new HamburgerMenuPresenter(params, router, talbeRaComponentImpl.brandingStateSource()));
      UploadDocumentMembersInjector.injectParams(view, params);
      UploadDocumentMembersInjector.injectPresenter(view, presenterProvider.get());
      UploadDocumentMembersInjector.injectPostInject(view);
    }

    @Override
    public void inject(DocumentUploadView2 view) {
      VerificationViewMembersInjector.injectAnalytics(view,
          Preconditions.checkNotNullFromComponent(talbeRaComponentImpl.mainApplicationComponent.getSharedAnalytics()));
      VerificationViewMembersInjector.injectImageLoader(view, talbeRaComponentImpl.imageLoader());
      VerificationViewMembersInjector.injectPresenter(view, presenterProvider.get());
    }

    @Override
    public TalbeRaInjector.Builder evteVexComponentBuilder() {
      return new EvteVexInjectorBuilder(talbeRaComponentImpl);
    }

    @Override
    public BrandingComponent.BrandingComponentBuilder brandingApplicableComponentBuilder() {
      return new BrandingApplicableComponentBuilder(talbeRaComponentImpl);
    }
  }

  private static final class BrandingFailedComponentBuilder implements BrandingFailedComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private BrandingFailedParams params;

    private TrainingRouter router;

    BrandingFailedComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingFailedComponentBuilder setParams(BrandingFailedParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingFailedComponentBuilder setRouter(TrainingRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public BrandingFailedComponent build() {
      Preconditions.checkBuilderRequirement(params, BrandingFailedParams.class);
      Preconditions.checkBuilderRequirement(router, TrainingRouter.class);
      return new BrandingFailedComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  private static final class BrandingFailedComponentImpl implements BrandingFailedComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final BrandingFailedParams params;

    private final TrainingRouter router;

    /** The screen and its info view share one presenter. */
    Provider<AuditContract> presenterProvider;

    BrandingFailedComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        BrandingFailedParams params, TrainingRouter router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.params = params;
      this.router = router;
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      ResourceProvider resourceProvider = talbeRaComponentImpl.resourceProvider();
      this.presenterProvider = DoubleCheck.provider((Provider<AuditContract>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(new BrandingFailedPresenterImpl(
              new BrandingFailedViewModelMapper(resourceProvider, new BenefitMapper(resourceProvider),
                  new InstructionMapper(resourceProvider)),
              new TalbeRaAuditRefresh(talbeRaComponentImpl.brandingRepository(),
                  Preconditions.checkNotNullFromComponent(app.brandingAuditRepo())),
              Preconditions.checkNotNullFromComponent(app.analyticsManager()),
              talbeRaComponentImpl.talbeRaModule.getAsyncLoadView(),
              params,
              Preconditions.checkNotNullFromComponent(app.eventRecorder()))));
    }

    @Override
    public void inject(BrandingFailedViewImpl view) {
      BrandingFailedMembersInjector.injectListener(view,
          new BrandingFailedListenerImpl(params, router, talbeRaComponentImpl.brandingStateSource()));
      BrandingFailedMembersInjector.injectParams(view, params);
      BrandingFailedMembersInjector.injectPresenter(view, presenterProvider.get());
      BrandingFailedMembersInjector.injectPostInject(view);
    }

    @Override
    public void inject(ZalbeFenView zalbeFenView) {
      BrandingViewMembersInjector.injectPresenter(zalbeFenView, presenterProvider.get());
    }

    @Override
    public TalbeRaInjector.Builder evteVexComponentBuilder() {
      return new EvteVexInjectorBuilder(talbeRaComponentImpl);
    }

    @Override
    public BrandingComponent.BrandingComponentBuilder brandingApplicableComponentBuilder() {
      return new BrandingApplicableComponentBuilder(talbeRaComponentImpl);
    }
  }

  private static final class BrandingInProgressComponentBuilder implements dalmevan.TalbeRaComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private VerificationInProgressParams params;

    private VerificationRouter router;

    BrandingInProgressComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingInProgressComponentBuilder setParams(VerificationInProgressParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingInProgressComponentBuilder setRouter(VerificationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public dalmevan.TalbeRaComponent build() {
      Preconditions.checkBuilderRequirement(params, VerificationInProgressParams.class);
      Preconditions.checkBuilderRequirement(router, VerificationRouter.class);
      return new BrandingInProgressComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  private static final class BrandingInProgressComponentImpl implements dalmevan.TalbeRaComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final VerificationInProgressParams params;

    private final VerificationRouter router;

    Provider<VerificationContract> presenterProvider;

    BrandingInProgressComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        VerificationInProgressParams params, VerificationRouter router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.params = params;
      this.router = router;
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      this.presenterProvider = DoubleCheck.provider((Provider<VerificationContract>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(new VerificationInProgressPresenterImpl(
              new VerificationInProgressVmMapper(talbeRaComponentImpl.resourceProvider()),
              params,
              Preconditions.checkNotNullFromComponent(app.getSharedAnalytics()),
              Preconditions.checkNotNullFromComponent(app.centralAnalyticsManager()))));
    }

    @Override
    public void inject(VerificationInProgressViewImpl view) {
      VerificationInProgressMembersInjector.injectListener(view,
          new VerificationInProgressListener(params, router, talbeRaComponentImpl.brandingStateSource()));
      VerificationInProgressMembersInjector.injectParams(view, params);
      VerificationInProgressMembersInjector.injectPresenter(view, presenterProvider.get());
      VerificationInProgressMembersInjector.injectPostInject(view);
    }

    @Override
    public TalbeRaInjector.Builder evteVexComponentBuilder() {
      return new EvteVexInjectorBuilder(talbeRaComponentImpl);
    }

    @Override
    public BrandingComponent.BrandingComponentBuilder brandingApplicableComponentBuilder() {
      return new BrandingApplicableComponentBuilder(talbeRaComponentImpl);
    }
  }

  private static final class BrandingNeverAuditedComponentBuilder implements NeverAuditedComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private BrandingNeverAuditedParams params;

    private BrandingRouter router;

    BrandingNeverAuditedComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingNeverAuditedComponentBuilder setParams(BrandingNeverAuditedParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingNeverAuditedComponentBuilder setRouter(BrandingRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public NeverAuditedComponent build() {
      Preconditions.checkBuilderRequirement(params, BrandingNeverAuditedParams.class);
      Preconditions.checkBuilderRequirement(router, BrandingRouter.class);
      return new BrandingNeverAuditedComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  private static final class BrandingNeverAuditedComponentImpl implements NeverAuditedComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final BrandingNeverAuditedParams params;

    private final BrandingRouter router;

    /** The screen and its info view share one presenter. */
    Provider<NeverAuditedContract> presenterProvider;

    BrandingNeverAuditedComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        BrandingNeverAuditedParams params, BrandingRouter router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.params = params;
      this.router = router;
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      ResourceProvider resourceProvider = talbeRaComponentImpl.resourceProvider();
      this.presenterProvider = DoubleCheck.provider((Provider<NeverAuditedContract>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(new BrandingNeverAuditedPresenter(
              new BrandingNeverAuditedVMMapper(resourceProvider, new BenefitMapper(resourceProvider),
                  new InstructionMapper(resourceProvider)),
              new TalbeRaAuditRefresh(talbeRaComponentImpl.brandingRepository(),
                  Preconditions.checkNotNullFromComponent(app.brandingAuditRepo())),
              Preconditions.checkNotNullFromComponent(app.analyticsManager()),
              talbeRaComponentImpl.talbeRaModule.getAsyncLoadView(),
              params,
              Preconditions.checkNotNullFromComponent(app.eventRecorder()))));
    }

    @Override
    public void inject(BrandingNeverAuditedViewImpl view) {
      NeverAuditedMembersInjector.injectListener(view,
          new BrandingTrainingHandler(params, router, talbeRaComponentImpl.brandingStateSource()));
      NeverAuditedMembersInjector.injectParams(view, params);
      NeverAuditedMembersInjector.injectPresenter(view, presenterProvider.get());
      NeverAuditedMembersInjector.injectPostInject(view);
    }

    @Override
    public void inject(ZalbeFenView zalbeFenView) {
      BrandingViewMembersInjector.injectPresenter(zalbeFenView, presenterProvider.get());
    }

    @Override
    public TalbeRaInjector.Builder evteVexComponentBuilder() {
      return new EvteVexInjectorBuilder(talbeRaComponentImpl);
    }

    @Override
    public BrandingComponent.BrandingComponentBuilder brandingApplicableComponentBuilder() {
      return new BrandingApplicableComponentBuilder(talbeRaComponentImpl);
    }
  }
  private static final class BrandingRequestedComponentBuilder implements BrandingRequestedComponent.BrandingRequestedComponentBuilder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private BrandingRequestedParams params;

    private BrandingRequestedRouter router;

    BrandingRequestedComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingRequestedComponentBuilder setState(BrandingRequestedParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public BrandingRequestedComponentBuilder setRouter(BrandingRequestedRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public BrandingRequestedComponent build() {
      Preconditions.checkBuilderRequirement(params, BrandingRequestedParams.class);
      Preconditions.checkBuilderRequirement(router, BrandingRequestedRouter.class);
      return new BrandingRequestedComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  /** The requested screen, with the branding locations list or the empty-locations card under it. */
  private static final class BrandingRequestedComponentImpl implements BrandingRequestedComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    Provider<BrandingRequestedPresenter> presenterProvider;

    BrandingRequestedComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl,
        BrandingRequestedParams params, BrandingRequestedRouter router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.presenterProvider = DoubleCheck.provider((Provider<BrandingRequestedPresenter>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(new BrandingRequestedPresenter(params, router,
              new BrandingRequestedVMMapper(talbeRaComponentImpl.resourceProvider()))));
    }

    @Override
    public void inject(BrandingRequestedView view) {
      BrandingRequestedMembersInjector.injectPresenter(view, presenterProvider.get());
      BrandingRequestedMembersInjector.injectPostInject(view);
    }

    @Override
    public branding2.BrandingComponent.Builder brandingLocationsComponentBuilder() {
      return new BrandingLocationsComponentBuilder(talbeRaComponentImpl);
    }

    @Override
    public GalnoRixLocationsInjector.Builder galnoRixLocationsComponentBuilder() {
      return new GalnoRixLocationsInjectorBuilder(talbeRaComponentImpl);
    }
  }

  private static final class BrandingLocationsComponentBuilder implements branding2.BrandingComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private LocationsRouter router;

    private BrandingLocationsParams params;

    BrandingLocationsComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BrandingLocationsComponentBuilder setRouter(LocationsRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public BrandingLocationsComponentBuilder setState(BrandingLocationsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public branding2.BrandingComponent build() {
      Preconditions.checkBuilderRequirement(router, LocationsRouter.class);
      Preconditions.checkBuilderRequirement(params, BrandingLocationsParams.class);
      return new BrandingLocationsComponentImpl(talbeRaComponentImpl, router, params);
    }
  }

  /** The branding locations list: distances from the driver's last location, a call to a location. */
  private static final class BrandingLocationsComponentImpl implements branding2.BrandingComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final LocationsRouter router;

    private final BrandingLocationsParams params;

    BrandingLocationsComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl, LocationsRouter router,
        BrandingLocationsParams params) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.router = router;
      this.params = params;
    }

    @Override
    public void inject(LocationsView view) {
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      BrandingLocationsPresenter presenter = talbeRaComponentImpl.injectLifecyclePresenter(new BrandingLocationsPresenter(params,
          new BrandingLocationsVmMapper(talbeRaComponentImpl.resourceProvider()), router,
          talbeRaComponentImpl.phoneCaller(),
          Preconditions.checkNotNullFromComponent(app.distanceCalculator()),
          (Provider<LocationRepo>) () -> Preconditions.checkNotNullFromComponent(app.porterLocationRepo()),
          Preconditions.checkNotNullFromComponent(app.analyticsManager())));
      BrandingLocationsMembersInjector.injectPresenter(view, presenter);
      BrandingLocationsMembersInjector.injectPostInject(view);
    }
  }

  private static final class GalnoRixLocationsInjectorBuilder implements GalnoRixLocationsInjector.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private GalnoRixLocationsParams params;

    GalnoRixLocationsInjectorBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public GalnoRixLocationsInjectorBuilder setState(GalnoRixLocationsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public GalnoRixLocationsInjector build() {
      Preconditions.checkBuilderRequirement(params, GalnoRixLocationsParams.class);
      return new GalnoRixLocationsInjectorImpl(talbeRaComponentImpl, params);
    }
  }

  /** The card shown when the request has no branding location: a call to the branding team. */
  private static final class GalnoRixLocationsInjectorImpl implements GalnoRixLocationsInjector {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final GalnoRixLocationsParams params;

    GalnoRixLocationsInjectorImpl(TalbeRaComponentImpl talbeRaComponentImpl, GalnoRixLocationsParams params) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      this.params = params;
    }

    @Override
    public void inject(GalnoRixView view) {
      GalnoRixLocationsPresenter presenter = talbeRaComponentImpl.injectLifecyclePresenter(new GalnoRixLocationsPresenter(params,
          new GalnoRixLocationsVmMapper(talbeRaComponentImpl.resourceProvider()),
          talbeRaComponentImpl.phoneCaller(),
          Preconditions.checkNotNullFromComponent(talbeRaComponentImpl.mainApplicationComponent.analyticsManager())));
      GalnoRixLocationsMembersInjector.injectPresenter(view, presenter);
      GalnoRixLocationsMembersInjector.injectPostInject(view);
    }
  }
  private static final class AckBrandingComponentBuilder implements AckBrandingComponent.AckBrandingComponentBuilder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private BrandingAckListener listener;

    private SolleLorParams params;

    private SolleLorRouter router;

    AckBrandingComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public AckBrandingComponentBuilder setListener(BrandingAckListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public AckBrandingComponentBuilder setParams(SolleLorParams state) {
      this.params = Preconditions.checkNotNull(state);
      return this;
    }

    @Override
    public AckBrandingComponentBuilder setRouter(SolleLorRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public AckBrandingComponent build() {
      Preconditions.checkBuilderRequirement(listener, BrandingAckListener.class);
      Preconditions.checkBuilderRequirement(params, SolleLorParams.class);
      Preconditions.checkBuilderRequirement(router, SolleLorRouter.class);
      return new AckBrandingComponentImpl(talbeRaComponentImpl, listener, params);
    }
  }

  /** The acknowledge screen: on proceed it creates the branding request over the app's request repository. */
  private static final class AckBrandingComponentImpl implements AckBrandingComponent {
    Provider<SolleLorPresenter> presenterProvider;

    AckBrandingComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl, BrandingAckListener listener,
        SolleLorParams params) {
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      this.presenterProvider = DoubleCheck.provider((Provider<SolleLorPresenter>) () ->
          talbeRaComponentImpl.injectLifecyclePresenter(ScreenPresenterFactory.newInstance(params,
              Preconditions.checkNotNullFromComponent(app.analyticsManager()),
              new ClockSource(talbeRaComponentImpl.brandingRepository(),
                  Preconditions.checkNotNullFromComponent(app.talbeRaRequestRepo())),
              talbeRaComponentImpl.talbeRaModule.getAsyncLoadView(),
              listener,
              new SolleLorViewModelMapper(talbeRaComponentImpl.resourceProvider()),
              Preconditions.checkNotNullFromComponent(app.getSharedAnalytics()),
              Preconditions.checkNotNullFromComponent(app.eventRecorder()))));
    }

    @Override
    public void inject(SolleLorView view) {
      SolleLorMembersInjector.injectPresenter(view, presenterProvider.get());
      SolleLorMembersInjector.injectPostInject(view);
    }
  }
  private static final class RequestBrandingComponentBuilder implements dorraro.TalbeRaComponent.TalbeRaComponentBuilder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private RequestBrandingParams params;

    private RequestBrandingRouter router;

    RequestBrandingComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public RequestBrandingComponentBuilder setParams(RequestBrandingParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public RequestBrandingComponentBuilder setRouter(RequestBrandingRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public dorraro.TalbeRaComponent build() {
      Preconditions.checkBuilderRequirement(params, RequestBrandingParams.class);
      Preconditions.checkBuilderRequirement(router, RequestBrandingRouter.class);
      return new RequestBrandingComponentImpl(talbeRaComponentImpl, params, router);
    }
  }

  /**
   * The request-branding screen: its presenter (ActivityMembers) over the branding repository, the
   * branding request service on the OMS client and the request use case. The premium modal it opens
   * has its own component (buyDorleLixModalComponentBuilder).
   */
  private static final class RequestBrandingComponentImpl implements dorraro.TalbeRaComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    Provider<ActivityMembers> presenterProvider;

    RequestBrandingComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl, RequestBrandingParams params,
        RequestBrandingRouter router) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      this.presenterProvider = DoubleCheck.provider((Provider<ActivityMembers>) () -> {
        ResourceProvider resourceProvider = talbeRaComponentImpl.resourceProvider();
        BrandingRepository brandingRepo = talbeRaComponentImpl.brandingRepository();
        TeldeNia getAppUser = Preconditions.checkNotNullFromComponent(app.getAppUser());
        return talbeRaComponentImpl.injectLifecyclePresenter(ActivityMembersFactory.newInstance(params, router,
            new RequestBrandingStateMapper(resourceProvider, new BenefitMapper(resourceProvider)),
            Preconditions.checkNotNullFromComponent(app.analyticsManager()),
            brandingRepo,
            talbeRaComponentImpl.talbeRaModule.getAsyncLoadView(),
            talbeRaComponentImpl.talbeRaActivity().brateVikComponent.isTorbeTorConsumed(),
            new TalbeRaRepoFactory().create(Preconditions.checkNotNullFromComponent(app.json()),
                Preconditions.checkNotNullFromComponent(app.omsHttpClient()), getAppUser),
            new ClockSource(brandingRepo, Preconditions.checkNotNullFromComponent(app.talbeRaRequestRepo())),
            TalbeRaUiUtilityFactory.provideUiUtility(talbeRaComponentImpl.talbeRaActivity()),
            Preconditions.checkNotNullFromComponent(app.getSharedAnalytics()),
            getAppUser,
            Preconditions.checkNotNullFromComponent(app.eventRecorder())));
      });
    }

    @Override
    public void inject(RequestBrandingView view) {
      RequestBrandingMembersInjector.injectImageLoader(view, talbeRaComponentImpl.imageLoader());
      RequestBrandingMembersInjector.injectPresenter(view, presenterProvider.get());
      RequestBrandingMembersInjector.injectPostInject(view);
    }

    @Override
    public ModalComponent.Builder buyDorleLixModalComponentBuilder() {
      return new BuyDorleLixModalComponentBuilder(talbeRaComponentImpl);
    }
  }

  /** The premium support modal of the request-branding screen: bound to the modal's lifecycle, then inject(BuyDorleLixModal). */
  private static final class BuyDorleLixModalComponentBuilder implements ModalComponent.Builder {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private LifecycleProvider lifecycleEventProvider;

    BuyDorleLixModalComponentBuilder(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public BuyDorleLixModalComponentBuilder setLifecycleEventProvider(LifecycleProvider lifecycleEventsProvider) {
      this.lifecycleEventProvider = Preconditions.checkNotNull(lifecycleEventsProvider);
      return this;
    }

    @Override
    public ModalComponent build() {
      Preconditions.checkBuilderRequirement(lifecycleEventProvider, LifecycleProvider.class);
      return new BuyDorleLixModalComponentImpl(talbeRaComponentImpl);
    }
  }

  /** Its presenter files the premium support ticket through PremiumSubscriptionModule's repository on the OMS Retrofit. */
  private static final class BuyDorleLixModalComponentImpl implements ModalComponent {
    private final TalbeRaComponentImpl talbeRaComponentImpl;

    private final PremiumSubscriptionModule premiumSubscriptionModule = new PremiumSubscriptionModule();

    BuyDorleLixModalComponentImpl(TalbeRaComponentImpl talbeRaComponentImpl) {
      this.talbeRaComponentImpl = talbeRaComponentImpl;
    }

    @Override
    public void inject(BuyDorleLixModal modal) {
      MainApplicationComponent app = talbeRaComponentImpl.mainApplicationComponent;
      DorleLixTicketProvider ticketRepo = DorleLixDataSourceRepoFactory.provideDorleLixRepo(premiumSubscriptionModule,
          DorleLixDataSourceFactory.newInstance(
              PremiumSubscriptionApiFactory.getPremiumSubscriptionApi(premiumSubscriptionModule,
                  Preconditions.checkNotNullFromComponent(app.retrofitWithJackson())),
              Preconditions.checkNotNullFromComponent(app.rxAppCallComponents()),
              new GetLoggedInDriverRole(Preconditions.checkNotNullFromComponent(app.authRepository()))));
      DorleLixPresenter presenter = ExceptionHandlerFactory.newInstance(ticketRepo,
          talbeRaComponentImpl.talbeRaModule.getAsyncLoadView(),
          Preconditions.checkNotNullFromComponent(app.getSharedAnalytics()));
      PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(presenter,
          talbeRaComponentImpl.coroutineExceptionHandlerProvider());
      PresenterInjector.injectPresenter(modal, presenter);
    }
  }
}
