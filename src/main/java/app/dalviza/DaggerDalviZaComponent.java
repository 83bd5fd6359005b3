package app.dalviza;

import rib.PresenterInjector;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.dalviza.DalviZaBuilder.BuilderComponent;
import app.dalviza.DalviZaBuilder.ParentComponent;

import app.binding.DalviZaBinding;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor;

import kotlinx.coroutines.CoroutineScope;

import tordavik.DalviZaDependency;

import valvitec.DalviZaContract;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import analytics3.AppConfigProvider;

import language.LocaleManager;

import app.prefs4.AppState;

import country.CountryRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import io.ktor.client.HttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for building the alert buffer component. All four builder inputs are required.
 */
public final  class DaggerDalviZaComponent  {
  public static BuilderComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements BuilderComponent.ComponentBuilder {
    private DalviZaDependency sharedDependency;

    private DalviZaView view;

    private DalviZaBinding binding;

    private ParentComponent parentComponent;

    @Override
    public BuilderComponent build() {
      // Throws IllegalStateException for the first unset input, checked in this order, so a partly
      // configured builder never yields a component.
      Preconditions.checkBuilderRequirement(sharedDependency, DalviZaDependency.class);
      Preconditions.checkBuilderRequirement(view, DalviZaView.class);
      Preconditions.checkBuilderRequirement(binding, DalviZaBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new DalviZaComponentImpl (parentComponent,sharedDependency,view,binding);
    }

    @Override
    public Builder sharedDependency(DalviZaDependency sharedDependency) {
      // Null is rejected here with NullPointerException, so build() only has to catch inputs that
      // were never set.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(DalviZaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder binding(DalviZaBinding binding) {
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  /**
   * One provider graph per built component. The interactor, link and router are
   * DoubleCheck-wrapped and built once. Analytics and remote config go back to the parent on every
   * call.
   */
  private static final class DalviZaComponentImpl  implements BuilderComponent {
    /**
     * Field initializers run before the constructor body, so self is already set when initialize()
     * wraps it.
     */
    private final DalviZaComponentImpl  self = this;

    Provider<DalviZaView> viewProvider;

    Provider<DalviZaContract> presenterProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<BuilderComponent> componentInstance;

    Provider<ParentComponent> parentComponent;

    Provider<DalviZaDependency> sharedDependencyProvider;

    Provider<DalviZaInteractor> interactorProvider;

    Provider<DalviZaInteractorLink> presenterFactoryProvider;

    Provider<DalviZaBinding> bindingInstance;

    Provider<DalviZaRouter> routerProvider;

    private final ParentComponent component;

    DalviZaComponentImpl (
        ParentComponent component,
        DalviZaDependency sharedDependency,
        DalviZaView view,
        DalviZaBinding binding) {
      this.component = component;
      initialize(component,sharedDependency,view,binding);
    }

    private void initialize(
        final ParentComponent component,
        DalviZaDependency sharedDependency,
        DalviZaView view,
        DalviZaBinding binding) {
      // The raw cast below is unchecked, so the view must implement DalviZaContract. If it
      // does not, the failure appears as ClassCastException only where the presenter is first
      // used.
      this.viewProvider = InstanceFactory.create(view);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(component);
      this.analyticsProvider = new AnalyticsProvider(component);
      this.componentInstance = InstanceFactory.create(self);
      this.parentComponent = InstanceFactory.create(component);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Each factory captures the provider fields as they are at creation. Every provider passed
      // in must be assigned earlier, or null is captured and fails only on get().
      this.interactorProvider = DoubleCheck.provider(DalviZaInteractorFactory.create(parentComponent, presenterProvider, sharedDependencyProvider));
      // Receives the memoized interactor and view, so the link, interactorMP() and the router all
      // share one interactor.
      this.presenterFactoryProvider = DoubleCheck.provider(DalviZaPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.bindingInstance = InstanceFactory.create(binding);
      // Passes this component itself, so the router resolves through the same scoped providers.
      this.routerProvider = DoubleCheck.provider(DalviZaRouterFactory.create(componentInstance, viewProvider, presenterFactoryProvider, bindingInstance));
    }

    /**
     * The presenter is the memoized view. Analytics and remote config come straight from the
     * parent rather than through the providers above.
     */
    private DalviZaInteractorLink injectMembers(DalviZaInteractorLink instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(component.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(component.analytics());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(component.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(component.appState());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(component.context());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(component.countryRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(component.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getAppConfigRepo());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.interactorCoroutineExceptionHandler());
    }

    @Override
    public DalviZaInteractor interactorMP() {
      // Returns the same interactor on every call, created on first request.
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(component.mainApplication());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.resolvingPermissionChecker());
    }

    @Override
    public DalviZaRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(component.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(component.uiUtility());
    }

    @Override
    public void inject(DalviZaInteractorLink interactorLink) {
      injectMembers(interactorLink);
    }

    /**
     * Unscoped: every get() asks the parent again and uses whatever it returns at that moment.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent component;

      RemoteConfigRepoProvider(ParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent component;

      AnalyticsProvider(ParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analytics());
      }
    }
  }
}
