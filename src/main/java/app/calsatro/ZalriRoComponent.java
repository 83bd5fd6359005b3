package app.calsatro;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.usecases.AnalyticsConsumerFactory;
import app.usecases.SaveBitmap;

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
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkManager;

import app.permission3.UserResultTracker;

import zalriro.start.TwoWPribeTecStartDependency;

import auditstart.AuditStartActions;

import app.activity4.ActivityResultSource;

import language.LocaleManager;

import nudge3.PlatformNudgeManager;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.service.inject.ServiceModuleFactory;

import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;

import app.compress.CompressFileImpl;
import app.compress.EarningsRequestFactory;

import app.factory.ledger.HandleCapturedImageImpl;
import app.factory.ledger.LedgerInteractorFactory;
import app.factory.ledger.LedgerPresenterFactory;

import app.calsatro.AuditStartBuilder.AuditStartParentComponent;
import app.calsatro.AuditStartBuilder.AuditStartSubcomponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import rib.PresenterInjector;

/**
 * Builds the audit-start subcomponent. All three builder inputs are required before build().
 */
public final class ZalriRoComponent {
  public static AuditStartSubcomponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AuditStartSubcomponent.Builder {
    private AuditStartParentComponent parentComponent;

    private TwoWPribeTecStartDependency sharedDependency;

    private TwoWPribeTecStartView view;

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type if any setter
     * was never called. The setters below already reject null with NullPointerException, so a
     * value that is set is never null.
     */
    @Override
    public AuditStartSubcomponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency,
          TwoWPribeTecStartDependency.class);
      Preconditions.checkBuilderRequirement(view, TwoWPribeTecStartView.class);
      Preconditions.checkBuilderRequirement(parentComponent, AuditStartParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public Builder parentComponent(AuditStartParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(TwoWPribeTecStartDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(TwoWPribeTecStartView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class ComponentImpl implements AuditStartSubcomponent {
    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * wraps it in componentProvider.
     */
    private final ComponentImpl selfReference = this;

    private final AuditStartParentComponent parentComponent;

    Provider<TwoWPribeTecStartView> viewProvider;

    Provider<AuditStartActions> presenterProvider;

    Provider<AuditStartSubcomponent> componentProvider;

    Provider<AuditStartParentComponent> parentComponentProvider;

    Provider<TwoWPribeTecStartDependency> sharedDependencyProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<GetFileFormatImpl> sessionProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> eventProcessorProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<SaveBitmap> analyticsManagerWrapper;

    Provider<ExternalStorageBaseDirectoryImpl> mainApplicationWrapper;

    Provider<PrefixedFileFactory> lazyProvider;

    Provider<ImageCompressorImpl> eventHandlerProvider;

    Provider<CompressFileImpl> routingProvider;

    Provider<HandleCapturedImageImpl> stateProvider;

    Provider<TwoWPribeTecStartInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AuditStartRibInteractor> presenterFactoryProvider;

    Provider<AuditStartRouter> routerProvider;

    ComponentImpl(AuditStartParentComponent parentComponentParam,
        TwoWPribeTecStartDependency sharedDependencyParam,
        TwoWPribeTecStartView viewParam) {
      // Keep this assignment in the constructor: the accessors and injectMembers read the field,
      // while initialize() uses only its parameters.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam);

    }

    /**
     * Order matters. Each create() call stores the provider field's current value, so a provider
     * must be assigned above every line that passes it. Moving a line down would hand a null
     * provider to its users, which fails only on a later get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AuditStartParentComponent parentComponentParam,
        final TwoWPribeTecStartDependency sharedDependencyParam,
        final TwoWPribeTecStartView viewParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(selfReference);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // The parent-backed providers are not scoped. Each get() calls the parent component again
      // and null-checks the result.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.sessionProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      this.eventProcessorProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.analyticsManagerWrapper = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      this.mainApplicationWrapper = MainApplicationComponentFactory.create(mainApplicationProvider);
      this.lazyProvider = LocalRepositoryFactory.create((Provider) mainApplicationWrapper);
      // These image-handling providers are not scoped, so each request builds a fresh chain. In
      // practice that happens once, because interactorProvider below is scoped. The raw casts
      // adapt the concrete provider types to the interfaces the factories take.
      this.eventHandlerProvider = CoordinatorFactory.create(eventProcessorProvider, analyticsManagerWrapper, (Provider) lazyProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      this.routingProvider = EarningsRequestFactory.create(sessionProvider, (Provider) eventHandlerProvider);
      this.stateProvider = LedgerPresenterFactory.create(LedgerInteractorFactory.create(), (Provider) routingProvider, analyticsProvider);
      // Scoped: interactorMP() and the rib interactor share one shared-module interactor per
      // component.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) stateProvider));
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Scoped: the router and any other caller get the same AuditStartRibInteractor for this
      // component.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Scoped: router() always returns the same router. It is built with this component, the view
      // and the scoped rib interactor.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public void inject(AuditStartRibInteractor interactor) {
      injectMembers(interactor);
    }

    /**
     * Used for an interactor created outside the graph. It sets the same members as
     * PresenterFactory.get(), but reads analytics and remote config straight from the parent.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null.
     */
    private AuditStartRibInteractor injectMembers(AuditStartRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Parent accessors forward every call with a null check and cache nothing.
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
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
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
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public TwoWPribeTecStartInteractor interactorMP() {
      // Returns the scoped instance, so repeated calls give the same interactor.
      return interactorProvider.get();
    }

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

    @Override
    public AuditStartRouter router() {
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

    @Override
    public WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    /**
     * Adapts a parent getter into a Provider. Every get() calls the parent again.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final AuditStartParentComponent parentComponent;

      MainApplicationProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final AuditStartParentComponent parentComponent;

      AnalyticsProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final AuditStartParentComponent parentComponent;

      CoroutineScopeProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final AuditStartParentComponent parentComponent;

      AnalyticsManagerProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final AuditStartParentComponent parentComponent;

      RemoteConfigRepoProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
