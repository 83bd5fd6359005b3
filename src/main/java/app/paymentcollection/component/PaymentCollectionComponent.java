package app.paymentcollection.component;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.adapters.AssistantAudioAdapter;
import app.adapters.AssistantAudioAdapterFactory;
import app.assistant2.AssistantHelper;
import app.localization2.LocalizationRepository;
import app.payment.collect.PaymentCollectionComposeBridge;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import coroutine2.InteractorCoroutineExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import devicecontrol.AudioPlayer;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor;
import language.LocaleManager;
import paymentcollection2.PaymentCollectionEvents;
import rib.PresenterInjector;

/**
 * Entry point for the payment collection graph. Every builder call yields a new component with its
 * own single instances.
 */
public final class PaymentCollectionComponent {
  public static PaymentCollectionBuilder.PaymentCollectionComponent.PaymentCollectionComponentBuilder builder(
      ) {
    return new Builder();
  }

  /**
   * All four inputs are required. Setters reject null at once with a NullPointerException, and a
   * repeated call keeps the last value.
   */
  private static final class Builder implements PaymentCollectionBuilder.PaymentCollectionComponent.PaymentCollectionComponentBuilder {
    private PaymentCollectionDependency dependency;

    private ComposeFrameLayoutContainer container;

    private PaymentCollectionComposeBridge bridge;

    private PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

    @Override
    public PaymentCollectionBuilder.PaymentCollectionComponent build() {
      // Throws IllegalStateException naming the first unset type, so the constructor never sees a
      // missing input.
      Preconditions.checkBuilderRequirement(dependency, PaymentCollectionDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(bridge, PaymentCollectionComposeBridge.class);
      Preconditions.checkBuilderRequirement(parent, PaymentCollectionBuilder.PaymentCollectionParentComponent.class);
      return new PaymentCollectionComponentImpl(parent, dependency, container, bridge);
    }

    @Override
    public Builder composeUpstreamBridge(PaymentCollectionComposeBridge upstreamBridge) {
      this.bridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(
        PaymentCollectionBuilder.PaymentCollectionParentComponent parentComponent) {
      this.parent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(PaymentCollectionDependency sharedDependency) {
      this.dependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      // The view setter fills the container slot. The same object is later passed to the router.
      this.container = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One graph per build. DoubleCheck-wrapped providers keep their first value for the component's
   * lifetime. The rest ask again on each get.
   */
  private static final class PaymentCollectionComponentImpl implements PaymentCollectionBuilder.PaymentCollectionComponent {
    private final PaymentCollectionComponentImpl self = this;

    private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    /**
     * Holds the upstream PaymentBridge, whatever the field name suggests.
     */
    Provider<PaymentCollectionComposeBridge> assistantHelperProvider;

    Provider<PaymentCollectionEvents> presenterProvider;

    Provider<PaymentCollectionBuilder.PaymentCollectionComponent> componentProvider;

    Provider<PaymentCollectionBuilder.PaymentCollectionParentComponent> parentProvider;

    Provider<PaymentCollectionDependency> dependencyProvider;

    Provider<AssistantHelper> helperProvider;

    Provider<AssistantAudioAdapter> assistantAudioAdapterProvider;

    Provider<AudioPlayer> audioPlayerProvider;

    Provider<PaymentCollectionInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<PaymentCollectionRibInteractor> ribInteractorProvider;

    Provider<PaymentCollectionRouter> routerProvider;

    PaymentCollectionComponentImpl(
        PaymentCollectionBuilder.PaymentCollectionParentComponent parentComponent,
        PaymentCollectionDependency dependencyParam,
        ComposeFrameLayoutContainer containerParam,
        PaymentCollectionComposeBridge upstreamBridge) {
      this.parent = parentComponent;
      initialize(parentComponent, dependencyParam, containerParam, upstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final PaymentCollectionBuilder.PaymentCollectionParentComponent parentComponent,
        final PaymentCollectionDependency dependencyParam,
        final ComposeFrameLayoutContainer containerParam, final PaymentCollectionComposeBridge upstreamBridge) {
      // Fields are set in dependency order. Each factory captures earlier provider fields, so
      // moving a line ahead of what it uses would capture null.
      this.containerProvider = InstanceFactory.create(containerParam);
      this.assistantHelperProvider = InstanceFactory.create(upstreamBridge);
      // The upstream bridge doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) assistantHelperProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentProvider = InstanceFactory.create(parentComponent);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Not cached: each get asks the parent for the AssistantHelper and throws
      // NullPointerException if it returns null.
      this.helperProvider = new AssistantHelperProvider(parentComponent);
      this.assistantAudioAdapterProvider = AssistantAudioAdapterFactory.create(helperProvider);
      // Keeps the first adapter built, so the interactor and any later get share one AudioPlayer.
      this.audioPlayerProvider = DoubleCheck.provider((Provider) assistantAudioAdapterProvider);
      // One interactor per component. interactorMP() and the rib interactor get the same instance.
      this.interactorProvider = DoubleCheck.provider(PaymentCollectionInteractorFactory.create(parentProvider, presenterProvider, dependencyProvider, audioPlayerProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Built once, so analytics and remote config are read from the parent only on the first get.
      this.ribInteractorProvider = DoubleCheck.provider(PaymentCollectionPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(PaymentCollectionRouterFactory.create(componentProvider, containerProvider, ribInteractorProvider));
    }

    /**
     * Passes the parent's binding through on every call with no caching, and throws
     * NullPointerException when the parent returns null. The other delegating methods below behave
     * the same way.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parent.appLanguageRepository());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parent.interactorCoroutineExceptionHandler());
    }

    @Override
    public PaymentCollectionInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public PaymentCollectionRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parent.stringsRepo());
    }

    /**
     * For a rib interactor created outside this graph. It sets the same three members as the
     * presenter factory, using the shared bridge as the presenter.
     */
    @Override
    public void inject(PaymentCollectionRibInteractor interactor) {
      injectPaymentCollectionRibInteractor(interactor);
    }

    private PaymentCollectionRibInteractor injectPaymentCollectionRibInteractor(
        PaymentCollectionRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly rather than through analyticsProvider. The result and the null
      // check are the same.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AssistantHelperProvider implements Provider<AssistantHelper> {
      private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

      AssistantHelperProvider(PaymentCollectionBuilder.PaymentCollectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AssistantHelper get() {
        AssistantHelper _value = parent.getAssistantHelper();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

      AnalyticsProvider(PaymentCollectionBuilder.PaymentCollectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsTracker get() {
        AnalyticsTracker _value = parent.analytics();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

      RemoteConfigRepoProvider(
          PaymentCollectionBuilder.PaymentCollectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public RemoteConfigRepo get() {
        RemoteConfigRepo _value = parent.getRemoteConfigRepo();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }
  }
}
