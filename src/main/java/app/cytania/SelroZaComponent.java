package app.cytania;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.SelroZaViewBinding;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor;

import kotlinx.coroutines.CoroutineScope;

import selroza.SelroZaDependency;

import ixderix.CytaNiaUi;

import analytics14.AnalyticsTracker;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.prefs4.AppState;

import language.LocaleManager;

import country.CountryRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for this component. The returned Builder needs all five inputs set before build(),
 * or build() throws.
 */
public final class SelroZaComponent {
  public static SelroZaBuilder.SelroZaBuilderComponent.Builder builder() {
    return new Builder();
  }

  private static final class ComponentImpl implements SelroZaBuilder.SelroZaBuilderComponent {
    /**
     * Lets initialize() bind this component as its own Component provider, which the router
     * factory then receives.
     */
    private final ComponentImpl componentImpl = this;

    private final CytaNiaUi presenterParam;

    private final SelroZaBuilder.ParentComponent parentComponent;

    Provider<SelroZaBuilder.SelroZaBuilderComponent> componentProvider;

    Provider<SelroZaView> viewProvider;

    Provider<SelroZaViewBinding> bindingProvider;

    Provider<SelroZaBuilder.ParentComponent> parentComponentProvider;

    Provider<CytaNiaUi> presenterProvider;

    Provider<SelroZaDependency> sharedDependencyProvider;

    Provider<SelroZaInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<SelroZaRibInteractor> presenterFactoryProvider;

    Provider<SelroZaRouter> routerProvider;

    ComponentImpl(SelroZaBuilder.ParentComponent parentComponent,
        SelroZaDependency sharedDependencyParam, SelroZaView viewParam,
        CytaNiaUi presenterParam, SelroZaViewBinding bindingParam) {
      this.presenterParam = presenterParam;
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyParam, viewParam, presenterParam, bindingParam);

    }

    private void initialize(final SelroZaBuilder.ParentComponent parentComponent,
        final SelroZaDependency sharedDependencyParam,
        final SelroZaView viewParam, final CytaNiaUi presenterParam,
        final SelroZaViewBinding bindingParam) {

      // The component binds itself, so the router is built with the same component that owns it.
      // The cast selects the Component interface type.
      this.componentProvider = InstanceFactory.create((SelroZaBuilder.SelroZaBuilderComponent) componentImpl);

      this.viewProvider = InstanceFactory.create(viewParam);

      this.bindingProvider = InstanceFactory.create(bindingParam);

      this.parentComponentProvider = InstanceFactory.create(parentComponent);

      this.presenterProvider = InstanceFactory.create(presenterParam);

      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);

      // DoubleCheck creates the interactor lazily on the first get() and keeps it, so
      // interactorMP() and the rib interactor share one instance per component.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));

      // These two adapters are not wrapped in DoubleCheck, so they ask the parent again on every
      // get().
      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      // Each factory captures the provider field values at the moment create() runs. Every
      // provider it uses must be assigned above it, or the captured value is null and get() fails
      // later.
      this.presenterFactoryProvider = DoubleCheck.provider(InteractorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      // Assigned last because it needs presenterFactoryProvider. It is scoped, so router() always
      // returns the same router.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, bindingProvider, presenterFactoryProvider));
    }

    /**
     * Sets up an interactor built outside this component. The presenter comes straight from the
     * builder input, and analytics and remote config are read from the parent each time.
     * InteractorPresenterFactory.get() injects the same three members.
     */
    private SelroZaRibInteractor injectSelroZaRibInteractor(
        SelroZaRibInteractor instance) {
      Interactor_MembersInjector.injectPresenter(instance, presenterParam);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This and the other parent pass-throughs ask the parent on every call. They throw
     * NullPointerException if the parent returns null.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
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
     * Unlike the pass-throughs, this returns the interactor scoped to this component and may
     * create it on first use.
     */
    @Override
    public SelroZaInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public SelroZaRouter router() {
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

    /**
     * The injected instance is changed in place, so the return value is dropped.
     */
    @Override
    public void inject(SelroZaRibInteractor interactor) {
      injectSelroZaRibInteractor(interactor);
    }

    /**
     * Adapts the parent's analytics() to a Provider so factories can look it up lazily. It applies
     * the same null check on every get().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final SelroZaBuilder.ParentComponent parentComponent;

      AnalyticsProvider(SelroZaBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final SelroZaBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(SelroZaBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }

  private static final class Builder implements SelroZaBuilder.SelroZaBuilderComponent.Builder {
    private SelroZaBuilder.ParentComponent parentComponent;

    private SelroZaDependency sharedDependencyParam;

    private SelroZaView viewParam;

    private CytaNiaUi presenterParam;

    private SelroZaViewBinding bindingParam;

    private Builder() {
    }

    @Override
    public SelroZaBuilder.SelroZaBuilderComponent build() {
      // Every input is required. A missing one throws IllegalStateException that names its class,
      // so no component is half built.
      Preconditions.checkBuilderRequirement(sharedDependencyParam, SelroZaDependency.class);
      Preconditions.checkBuilderRequirement(viewParam, SelroZaView.class);
      Preconditions.checkBuilderRequirement(presenterParam, CytaNiaUi.class);
      Preconditions.checkBuilderRequirement(bindingParam, SelroZaViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, SelroZaBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependencyParam, viewParam, presenterParam, bindingParam);
    }

    @Override
    public Builder binding(SelroZaViewBinding bindingParam) {
      // Each setter rejects null at once. Calling it again replaces the earlier value.
      this.bindingParam = Preconditions.checkNotNull(bindingParam);
      return this;
    }

    @Override
    public Builder parentComponent(SelroZaBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder presenter(CytaNiaUi presenterParam) {
      this.presenterParam = Preconditions.checkNotNull(presenterParam);
      return this;
    }

    @Override
    public Builder sharedDependency(SelroZaDependency sharedDependencyParam) {
      this.sharedDependencyParam = Preconditions.checkNotNull(sharedDependencyParam);
      return this;
    }

    @Override
    public Builder view(SelroZaView viewParam) {
      this.viewParam = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }
}
