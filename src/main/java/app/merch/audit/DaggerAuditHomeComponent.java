package app.merch.audit;

import app.activity4.ActivityResultSource;
import analytics14.AnalyticsTracker;
import audit2.AuditTokenProvider;
import androidx.work.WorkManager;
import analytics5.ResourceProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import analytics7.EventRecorder;
import app.empty.feature.EmptyFeature;
import language.LocaleManager;
import app.localization2.LocalizationRepository;
import nudge3.PlatformNudgeManager;
import app.permissions2.ResolvingPermissionChecker;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;
import role.RolesRepository;
import renlatec.DriverUuidSource;
import renlatec.RenlaTecDependency;
import app.ui2.UiActions;
import app.permission3.UserResultTracker;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.data.auth.LocalAuthStoreFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the audit home screen's object graph. The view, interactors and router are created here,
 * and every other service is forwarded from the parent dependency.
 */
public final class DaggerAuditHomeComponent {
  public static RenlaTecBuilder.TwoWAuditHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * All three inputs are required. Each setter throws on null at once, and build() throws if any
   * setter was never called.
   */
  private static final class Builder implements RenlaTecBuilder.TwoWAuditHomeComponent.Builder {
    private RenlaTecDependency sharedDependency;

    private RenlaTecView view;

    private RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

    @Override
    public RenlaTecBuilder.TwoWAuditHomeComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, RenlaTecDependency.class);
      Preconditions.checkBuilderRequirement(view, RenlaTecView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RenlaTecBuilder.TwoWAuditHomeDependency.class);
      // Every build() returns a new component, so cached instances such as the interactor and
      // router are shared within one component only.
      return new AuditHomeComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public Builder parentComponent(
        RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(RenlaTecDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(RenlaTecView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class AuditHomeComponentImpl implements RenlaTecBuilder.TwoWAuditHomeComponent {
    private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

    /**
     * Exposed through componentProvider so the router receives this same component.
     */
    private final AuditHomeComponentImpl self = this;

    Provider<RenlaTecView> viewProvider;

    Provider<EmptyFeature> presenterProvider;

    Provider<RenlaTecBuilder.TwoWAuditHomeComponent> componentProvider;

    Provider<RenlaTecBuilder.TwoWAuditHomeDependency> parentComponentProvider;

    Provider<RenlaTecDependency> sharedDependencyProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider;

    Provider<TwoWDriverUuidProvider> twoWDriverUuidProviderProvider;

    Provider<DriverUuidSource> authenticatorProvider;

    Provider<AuditTokenProvider> driverUuidProvider;

    Provider<RenlaTecInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TwoWAuditHomeBackPressInteractor> backPressInteractorProvider;

    Provider<TwoWZalriRoHomeRouter> routerProvider;

    AuditHomeComponentImpl(
        RenlaTecBuilder.TwoWAuditHomeDependency parentComponentParam,
        RenlaTecDependency sharedDependencyParam,
        RenlaTecView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    /**
     * Fills members of an instance the caller created. Analytics and remote config are read from
     * the parent on every call, not from the component's providers. The presenter is the cached
     * view.
     */
    private TwoWAuditHomeBackPressInteractor injectTwoWAuditHomeBackPressInteractor(
        TwoWAuditHomeBackPressInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final RenlaTecBuilder.TwoWAuditHomeDependency parentComponentParam,
        final RenlaTecDependency sharedDependencyParam,
        final RenlaTecView viewParam) {
      // Always yields the one view passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Hands out this component itself, which the router needs to build child screens.
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // The auth repository and driver role lookups are not cached, so they run again each time
      // the role provider is asked.
      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
      this.getLoggedInDriverRoleProvider = LocalAuthStoreFactory.create(authRepositoryProvider);
      this.twoWDriverUuidProviderProvider = AuthPresenterFactory.create(getLoggedInDriverRoleProvider);
      // DoubleCheck caches the first TwoWDriverUuidProvider, so it is created once per component.
      // The raw cast lets it serve where a DriverUuidSource is expected.
      this.authenticatorProvider = DoubleCheck.provider((Provider) twoWDriverUuidProviderProvider);
      this.driverUuidProvider = new DriverUuidProvider(parentComponentParam);
      // Cached, so interactorMP() and the back-press interactor share one instance. Each factory
      // captures the provider fields at creation, so everything it uses must be assigned above
      // this line.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, authenticatorProvider, driverUuidProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Created at most once. The instance is already member-injected by its factory, and the
      // router receives this same instance.
      this.backPressInteractorProvider = DoubleCheck.provider(InteractorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Nothing is built until the first router() call. That call pulls in the back-press
      // interactor, the main interactor and the driver role lookup, in that dependency order.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, backPressInteractorProvider));
    }

    /**
     * Each forwarding method throws NullPointerException if the parent returns null, instead of
     * passing null on.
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
    public EventRecorder eventRecorder() {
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

    /**
     * Creates the interactor on the first call, then returns that same instance.
     */
    @Override
    public RenlaTecInteractor interactorMP() {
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
    public TwoWZalriRoHomeRouter router() {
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
     * Leaves the cached back-press interactor untouched. An instance injected here stays separate
     * from the one the router uses.
     */
    @Override
    public void inject(TwoWAuditHomeBackPressInteractor interactor) {
      injectTwoWAuditHomeBackPressInteractor(interactor);
    }

    /**
     * Reads the parent only when get() runs, so every call returns whatever the parent returns at
     * that moment.
     */
    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      AuthRepositoryProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      DriverUuidProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuditTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      AnalyticsProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      RemoteConfigRepoProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
