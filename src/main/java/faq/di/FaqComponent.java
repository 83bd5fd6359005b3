/*
 * Builds the dependency graph for one FAQ screen. A builder collects four required inputs, and the
 * component wires providers that turn them, plus values read from a parent component, into an FAQs
 * interactor, a presenter and a router. The interactor and router are each created once per
 * component and then reused. Within this component only the router factory uses the presenter
 * provider, so the presenter is built when the router is first requested. The component can also
 * inject members into a FaqPresenter made elsewhere.
 */
package faq.di;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import app.faq4.FaqClicksBridge;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.faq.FaqParams;
import app.faq3.FaqRepoHandler;
import faq4.FaqView;
import in.porter.driverapp.shared.root.faq.FAQsInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqComponent {
  // Each call returns a new, empty builder, and all four setters must be called before build().
  public static FaqParentComponent.FaqComponentInterface.Builder builder() {
    return new FaqComponentBuilder();
  }

  private static final class FaqComponentBuilder implements FaqParentComponent.FaqComponentInterface.Builder  {
    private FaqClicksBridge composeBridge;

    private FaqParams params;

    private FaqParentComponent.FaqParentComponentInterface parentComponent;

    private ComposeCardViewContainer view;

    @Override
    public FaqComponentBuilder composeBridge(FaqClicksBridge composeBridge) {
      // A null argument is rejected here with a NullPointerException, as in the other three
      // setters, so build() only has to catch setters that were never called.
      this.composeBridge = Preconditions.checkNotNull(composeBridge);
      return this;
    }

    @Override
    public FaqComponentBuilder params(FaqParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public FaqComponentBuilder parentComponent(FaqParentComponent.FaqParentComponentInterface parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public FaqComponentBuilder view(ComposeCardViewContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FaqParentComponent.FaqComponentInterface build() {
      // Each check throws IllegalStateException if its setter was never called. The order only
      // decides which missing input is reported first.
      Preconditions.checkBuilderRequirement(view, ComposeCardViewContainer.class);
      Preconditions.checkBuilderRequirement(composeBridge, FaqClicksBridge.class);
      Preconditions.checkBuilderRequirement(params, FaqParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, FaqParentComponent.FaqParentComponentInterface.class);
      return new FaqComponentImpl(parentComponent, view, composeBridge, params);
    }
  }

  private static final class FaqComponentImpl implements FaqParentComponent.FaqComponentInterface {
    private final FaqParentComponent.FaqParentComponentInterface parentComponent;

    /**
     * Field initialisers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it for the router.
     */
    private final FaqComponentImpl faqComponentImpl = this;

    Provider<FaqClicksBridge> composeBridgeProvider;

    Provider<FaqView> faqViewProvider;

    Provider<FaqParams> paramsProvider;

    Provider<ComposeCardViewContainer> viewProvider;

    Provider<FaqParentComponent.FaqParentComponentInterface> parentComponentProvider;

    Provider<FaqRepoHandler> faqRepoHandlerProvider;

    Provider<FAQsInteractor> interactorProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<FaqPresenter> faqPresenterProvider;

    Provider<FaqParentComponent.FaqComponentInterface> faqComponentInterfaceProvider;

    Provider<FaqsRouter> faqRouterProvider;

    FaqComponentImpl(FaqParentComponent.FaqParentComponentInterface parentComponent,
        ComposeCardViewContainer viewParam, FaqClicksBridge composeBridgeParam,
        FaqParams paramsParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, viewParam, composeBridgeParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(FaqParentComponent.FaqParentComponentInterface parentComponent,
        final ComposeCardViewContainer viewParam, final FaqClicksBridge composeBridgeParam,
        final FaqParams paramsParam) {
      // Order matters: each factory stores the provider references it is given at creation. Every
      // provider must be assigned before a later line passes it on, or a factory would keep a null
      // provider.
      this.composeBridgeProvider = InstanceFactory.create(composeBridgeParam);
      // The compose bridge instance also serves as the FAQ view.
      this.faqViewProvider = DoubleCheck.provider((Provider) composeBridgeProvider);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.faqRepoHandlerProvider = new FaqRepoHandlerProvider(parentComponent);
      // DoubleCheck builds the interactor on the first get() and returns that same object
      // afterwards, giving one interactor per component.
      this.interactorProvider = DoubleCheck.provider(FaqInteractorFactory.create(parentComponentProvider, faqViewProvider, paramsProvider, faqRepoHandlerProvider));
      // These two providers forward to the parent on every get() without caching.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
      // This provider is left unwrapped, so each get() constructs and injects a new presenter.
      this.faqPresenterProvider = FaqPresenterFactory.create(interactorProvider, faqViewProvider, analyticsProvider, getRemoteConfigRepoProvider);
      this.faqComponentInterfaceProvider = InstanceFactory.create(faqComponentImpl);
      // The router is cached like the interactor. The first router() call builds it, and with it
      // the presenter and the interactor.
      this.faqRouterProvider = DoubleCheck.provider(FaqRouterFactory.create(viewProvider, faqPresenterProvider, faqComponentInterfaceProvider));
    }

    /**
     * Fills an already constructed presenter in the same order FaqPresenterFactory uses: view,
     * then analytics, then remote config. The last two are read straight from the parent, and a
     * null from the parent throws NullPointerException.
     */
    private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
      PresenterInjector.injectPresenter(instance, faqViewProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public FAQsInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public void inject(FaqPresenter presenter) {
      injectFaqPresenter(presenter);
    }

    @Override
    public FaqsRouter router() {
      return faqRouterProvider.get();
    }

    /**
     * Forwards each get() to the parent's faqRepoHandler() without caching and throws
     * NullPointerException if the parent returns null. The two providers below work the same way
     * for remote config and analytics.
     */
    private static final class FaqRepoHandlerProvider implements Provider<FaqRepoHandler> {
      private final FaqParentComponent.FaqParentComponentInterface parentComponent;

      FaqRepoHandlerProvider(FaqParentComponent.FaqParentComponentInterface parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FaqRepoHandler get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.faqRepoHandler());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final FaqParentComponent.FaqParentComponentInterface parentComponent;

      GetRemoteConfigRepoProvider(FaqParentComponent.FaqParentComponentInterface parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final FaqParentComponent.FaqParentComponentInterface parentComponent;

      AnalyticsProvider(FaqParentComponent.FaqParentComponentInterface parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
