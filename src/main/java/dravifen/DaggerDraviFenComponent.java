package dravifen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.order.contextcard.GetContactSelectionParamsUseCase;
import app.order.contextcard.DraviFenComponent;
import app.order.contextcard.DraviFenParams;

import app.prefs4.AppState;

import analytics7.EventRecorder2;

import app.bootstrap2.ImageLoader;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.application2.GetFileFormatImpl;

import app.application3.RenderPdf;

import analytics14.AnalyticsTracker;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import language.LocaleManager;

import country.CountryRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import ordercard.DraviFenListener;

import ribs.base.injectors.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView;

import in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDraviFenComponent {
  // Each call returns a fresh Builder, so no two components share builder state.
  public static ContextCardBuilder.DraviFenBuildComponent.Builder builder() {
    return new Builder();
  }

  // Collects the four required inputs. Each setter rejects null right away, and build() rejects
  // any input that was never set.
  private static final class Builder implements ContextCardBuilder.DraviFenBuildComponent.Builder {
    private DraviFenView view;

    private DraviFenParams params;

    private DraviFenComponent listener;

    private ContextCardBuilder.ContextCardBuilderComponent parentComponent;

    @Override
    public Builder listener(DraviFenComponent listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(DraviFenParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(DraviFenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ContextCardBuilder.DraviFenBuildComponent build() {
      // A missing input fails here, at build time, rather than later when a provider first calls
      // get().
      Preconditions.checkBuilderRequirement(view, DraviFenView.class);
      Preconditions.checkBuilderRequirement(params, DraviFenParams.class);
      Preconditions.checkBuilderRequirement(listener, DraviFenComponent.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContextCardBuilder.ContextCardBuilderComponent.class);
      // The constructor's argument order differs from the setter order, so keep these positions
      // aligned with its parameters.
      return new DraviFenComponentImpl(parentComponent, view, params, listener);
    }
  }

  // One instance per built card. DoubleCheck-wrapped bindings are created once and reused for the
  // life of this component. imageLoader(), getRenderPdf() and getGetFileFormatImpl() build new
  // objects on every call.
  private static final class DraviFenComponentImpl implements ContextCardBuilder.DraviFenBuildComponent {
    private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

    /**
     * The self-reference lets componentProvider hand this same component to the router.
     */
    private final DraviFenComponentImpl draviFenComponentImpl = this;

    Provider<DraviFenView> draviFenViewProvider;

    Provider<DraviFenListener> presenterProvider;

    Provider<ContextCardBuilder.DraviFenBuildComponent> componentProvider;

    Provider<ContextCardBuilder.ContextCardBuilderComponent> parentComponentProvider;

    Provider<DraviFenParams> paramsProvider;

    Provider<AppState> appStateProvider;

    Provider<ContactSelectionParamsUseCaseImpl> appStateFactoryProvider;

    Provider<GetContactSelectionParamsUseCase> appStateProvider2;

    Provider<DraviFenInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<DraviFenInteractorNode> interactorNodeProvider;

    Provider<ContextCard> draviFenRouterProvider;

    DraviFenComponentImpl(ContextCardBuilder.ContextCardBuilderComponent parentComponent,
        DraviFenView viewArg, DraviFenParams paramsArg,
        DraviFenComponent listenerArg) {
      this.parentComponent = parentComponent;

      // Providers are wired only after parentComponent is assigned, because the parent-backed
      // providers capture it.
      initialize(parentComponent, viewArg, paramsArg, listenerArg);
    }

    private void initialize(final ContextCardBuilder.ContextCardBuilderComponent parentComponent,
        final DraviFenView viewArg, final DraviFenParams paramsArg,
        final DraviFenComponent listenerArg) {
      this.draviFenViewProvider = InstanceFactory.create(viewArg);

      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) draviFenViewProvider);

      // The router receives the component that created it, not a new one.
      this.componentProvider = InstanceFactory.<ContextCardBuilder.DraviFenBuildComponent>create(draviFenComponentImpl);

      this.parentComponentProvider = InstanceFactory.<ContextCardBuilder.ContextCardBuilderComponent>create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsArg);

      // Reads appState from the parent on every get(). Caching happens in appStateProvider2, not
      // here.
      this.appStateProvider = new AppStateProvider(parentComponent);

      this.appStateFactoryProvider = AppStateInjectorFactory.create(appStateProvider);

      // Cached so every consumer in this component shares one use-case instance built from the
      // first AppState read.
      this.appStateProvider2 = DoubleCheck.provider((Provider) appStateFactoryProvider);

      // Order matters. The factories capture the current field values, so a provider used below
      // must be assigned before this line. A null captured here would fail only at get().
      this.interactorProvider = DoubleCheck.provider(DraviFenInteractorFactory.create(parentComponentProvider, draviFenViewProvider, paramsProvider, appStateProvider2));

      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      // The interactor node gets the view as presenter, plus analytics and remote config, injected
      // after it is constructed.
      this.interactorNodeProvider = DoubleCheck.provider(DraviFenPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      // The first get() builds the interactor node and, through it, the interactor. Later calls
      // return the same router.
      this.draviFenRouterProvider = DoubleCheck.provider(DraviFenRouterFactory.create(componentProvider, draviFenViewProvider, interactorNodeProvider));
    }

    /**
     * Injects members into a node created elsewhere. Analytics and remote config are read from the
     * parent directly, not through the providers above. The presenter is the cached view.
     */
    private DraviFenInteractorNode injectDraviFenInteractorNode(
        DraviFenInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Builds a new instance on every call.
     */
    GetFileFormatImpl getGetFileFormatImpl() {
      return new GetFileFormatImpl(Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()));
    }

    /**
     * RenderPdf gets its own GetFileFormatImpl, separate from the one imageLoader() passes
     * alongside it.
     */
    RenderPdf getRenderPdf() {
      return new RenderPdf(getGetFileFormatImpl(), Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()));
    }

    @Override
    public AnalyticsTracker analytics() {
      // Pass-through to the parent. checkNotNullFromComponent throws NullPointerException if the
      // parent returns null. The same holds for the other parent getters.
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
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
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
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public ImageLoader imageLoader() {
      // Builds a new ImageLoader, a new RenderPdf and two new GetFileFormatImpl objects on each
      // call.
      return new ImageLoader(Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()), getRenderPdf(), getGetFileFormatImpl(), Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope()));
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public DraviFenInteractor interactorMP() {
      // Returns the same interactor on every call within this component.
      return interactorProvider.get();
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public ContextCard draviFenRouter() {
      return draviFenRouterProvider.get();
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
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
    public void inject(DraviFenInteractorNode interactorNode) {
      // The returned instance is discarded, because injection mutates the node in place.
      injectDraviFenInteractorNode(interactorNode);
    }

    /**
     * Looks up the parent lazily on each get(), so a null from the parent fails only when the
     * value is requested.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

      AppStateProvider(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

      AnalyticsProvider(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

      RemoteConfigRepoProvider(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
