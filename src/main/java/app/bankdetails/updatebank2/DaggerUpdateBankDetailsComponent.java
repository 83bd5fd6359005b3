package app.bankdetails.updatebank2;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.activity4.ActivityResultSource;

import analytics.Analytics;

import app.network.logging.ApiLogger;

import app.prefs4.AppState;

import app.bankdetails.updatebank.UpdateBankDetailsListener;
import app.bankdetails.updatebank.UpdateBankDetailsParams;

import root.config.BuildConfigUtil;

import country.CountryRepo;

import app.deviceid.DeviceIdProvider;

import app.model.s3.DocumentRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import flashinfo.FlashValuesStore;

import io.ktor.client.HttpClient;

import app.retention.NetworkInterceptor;

import language.LocaleManager;

import app.ui6.FullScreenLoader;

import app.localization2.LocalizationRepository;

import nudge3.PlatformNudgeManager;

import app.permissions2.ResolvingPermissionChecker;

import app.updatebank.UpdateBankView;

import rib.PresenterInjector;

import role.RolesRepository;

import kotlinx.serialization.json.Json;

import storage.files.FileOperations;

import app.ui2.UiActions;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires the update-bank-details screen. It keeps the five builder inputs, memoizes the presenter,
 * both interactors and the router once per component, and forwards every other dependency to the
 * parent component on each call.
 */
public final class DaggerUpdateBankDetailsComponent {
  /**
   * Each call returns a fresh builder, and nothing is shared between builders.
   */
  public static UpdateBankDetailsBuilder.UpdateBankDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * All five setters must be called before build(). A setter may be called again, and the last
   * value wins.
   */
  private static final class Builder implements UpdateBankDetailsBuilder.UpdateBankDetailsComponent.Builder {
    private UpdateBankDetailsBuilder.ParentComponent parentComponent;

    private UpdateBankDetailsParams params;

    private UpdateBankDetailsListener listener;

    private ViewGroup rootViewGroup;

    private UpdateBankDetailsView view;

    @Override
    public UpdateBankDetailsBuilder.UpdateBankDetailsComponent build() {
      // Fails with IllegalStateException naming the first missing type, checked in the order
      // params, listener, rootViewGroup, view, parent component. Nothing is constructed from a
      // partly filled builder.
      Preconditions.checkBuilderRequirement(params, UpdateBankDetailsParams.class);
      Preconditions.checkBuilderRequirement(listener, UpdateBankDetailsListener.class);
      Preconditions.checkBuilderRequirement(rootViewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(view, UpdateBankDetailsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, UpdateBankDetailsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, params, listener, rootViewGroup, view);
    }

    @Override
    public Builder listener(UpdateBankDetailsListener listener) {
      // Null is rejected here, when the value is set, so build() only has to detect values that
      // were never set.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(UpdateBankDetailsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(UpdateBankDetailsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder rootViewGroup(ViewGroup rootViewGroup) {
      this.rootViewGroup = Preconditions.checkNotNull(rootViewGroup);
      return this;
    }

    @Override
    public Builder view(UpdateBankDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class ComponentImpl implements UpdateBankDetailsBuilder.UpdateBankDetailsComponent {
    private final UpdateBankDetailsBuilder.ParentComponent parentComponent;

    /**
     * Lets initialize() hand this component to the router before the constructor has returned.
     */
    private final ComponentImpl self = this;


    private ComponentImpl(UpdateBankDetailsBuilder.ParentComponent parentComponent,
        UpdateBankDetailsParams params, UpdateBankDetailsListener listener, ViewGroup rootViewGroup,
        UpdateBankDetailsView view) {
      // Stored before initialize() runs because the forwarding methods read this field, while
      // initialize() uses the argument.
      this.parentComponent = parentComponent;
      initialize(parentComponent, params, listener, rootViewGroup, view);
    }

    private Provider<UpdateBankView> presenter;

    private Provider<UpdateBankDetailsView> view;

    private Provider<UpdateBankDetailsBuilder.UpdateBankDetailsComponent> component;

    private Provider<ViewGroup> rootViewGroup;

    private Provider<UpdateBankDetailsBuilder.ParentComponent> parentComponentProvider;

    private Provider<UpdateBankDetailsParams> paramsProvider;

    private Provider<UpdateBankDetailsListener> listenerProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<UpdateBankDetailsInteractor> interactorProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<UpdateBankDetailsRibInteractor> interactor;

    private Provider<UpdateBankDetailsRouter> router;

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateBankDetailsBuilder.ParentComponent parentComponent,
        final UpdateBankDetailsParams params, final UpdateBankDetailsListener listener,
        final ViewGroup rootViewGroup, final UpdateBankDetailsView view) {
      // Field order here matters. Each provider captures the fields assigned above it, so moving a
      // line up would capture null and fail on the first get(). The raw Provider casts skip type
      // checks, so a view that does not implement UpdateBankView fails only when the presenter is
      // first used.
      this.view = InstanceFactory.create(view);
      // The view itself serves as the presenter.
      this.presenter = DoubleCheck.provider((Provider) this.view);
      // The router receives this same component instance.
      this.component = InstanceFactory.create(this.self);
      this.rootViewGroup = InstanceFactory.create(rootViewGroup);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(params);
      this.listenerProvider = InstanceFactory.create(listener);
      // Unscoped, so every get() asks the parent again.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Memoized, so the shared interactor is built once. interactorMP() returns that same
      // instance, and the rib interactor wraps it.
      this.interactorProvider = DoubleCheck.provider((Provider) UpdateBankDetailsProvider.create(parentComponentProvider, presenter, paramsProvider, listenerProvider, remoteConfigRepoProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // Memoized. Building it also builds the shared interactor if that has not happened yet.
      this.interactor = DoubleCheck.provider((Provider) UpdateBankDetailsInteractorFactory.create(interactorProvider, presenter, analyticsProvider, remoteConfigRepoProvider));
      // Getting the router first builds the rib interactor, and through it the shared interactor.
      this.router = DoubleCheck.provider((Provider) UpdateBankDetailsRouterFactory.create(component, this.view, this.rootViewGroup, interactor));
    }

    @Override
    public void inject(UpdateBankDetailsRibInteractor interactor) {
      // Fills the members of an instance created elsewhere. The instance from the interactor
      // provider already received them from its factory.
      injectMembers(interactor);
    }

    private UpdateBankDetailsRibInteractor injectMembers(UpdateBankDetailsRibInteractor instance) {
      // The presenter is memoized, so this is the same view instance every other binding sees.
      PresenterInjector.injectPresenter(instance, presenter.get());
      // Reads the parent directly rather than through the providers. A null from the parent throws
      // NullPointerException here.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * The forwarding methods from here on call the parent every time with no caching. Any of them
     * that gets null from the parent throws NullPointerException instead of returning it.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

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

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public UpdateBankDetailsInteractor interactorMP() {
      // This is the memoized instance that the rib interactor also wraps.
      return interactorProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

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
    public UpdateBankDetailsRouter router() {
      // Memoized, so repeated calls return one router.
      return router.get();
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
     * Defers the parent lookup until get(), so initialize() does not consult the parent. No result
     * is cached.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final UpdateBankDetailsBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(UpdateBankDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final UpdateBankDetailsBuilder.ParentComponent parentComponent;

      AnalyticsProvider(UpdateBankDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
