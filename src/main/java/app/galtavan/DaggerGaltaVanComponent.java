/*
 * Builds and wires the GaltaVan card component. A caller sets params, view, listener and parent
 * component on the builder from builder(), then build() checks that all four are present and
 * creates GaltaVanComponentImpl. Its initialize() links providers so that the interactor, holder
 * and router are each created once per component and then shared. galtaVanRouter() returns that
 * single router. inject() fills presenter, analytics and remote config into a holder passed in
 * from outside, reading analytics and remote config straight from the parent component.
 */
package app.galtavan;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.galtavan.GaltaVanInteractor;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;
import melverex.GaltaVanListener;
import melverex.GaltaVanParams;
import melverex.card.GaltaVanView2;

public final class DaggerGaltaVanComponent {
  public static GaltaVanBuilder.GaltaVanComponent.GaltaVanComponentBuilder builder() {
    return new GaltaVanComponentBuilder();
  }

  private static final class GaltaVanComponentBuilder implements GaltaVanBuilder.GaltaVanComponent.GaltaVanComponentBuilder {
    private GaltaVanParams params;

    private GaltaVanView cardView;

    private GaltaVanListener listener;

    private GaltaVanBuilder.GaltaVanParentComponent parentComponent;

    @Override
    public GaltaVanBuilder.GaltaVanComponent build() {
      // A missing input makes build() throw an IllegalStateException naming the absent type; the
      // view is checked first, so if several are missing the view is the one reported.
      Preconditions.checkBuilderRequirement(cardView, GaltaVanView.class);
      Preconditions.checkBuilderRequirement(params, GaltaVanParams.class);
      Preconditions.checkBuilderRequirement(listener, GaltaVanListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, GaltaVanBuilder.GaltaVanParentComponent.class);
      return new GaltaVanComponentImpl(params, cardView, listener, parentComponent);
    }

    @Override
    public GaltaVanComponentBuilder params(GaltaVanParams params) {
      // Setters reject null immediately, so a null argument fails at the setter rather than in
      // build(); calling a setter twice keeps the last value.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public GaltaVanComponentBuilder view(GaltaVanView view) {
      cardView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GaltaVanComponentBuilder listener(GaltaVanListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public GaltaVanComponentBuilder parentComponent(GaltaVanBuilder.GaltaVanParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  /**
   * Reads analytics from the parent component on every get() and throws if the parent returns
   * null; nothing is cached, so each call goes back to the parent.
   */
  private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
    private final GaltaVanBuilder.GaltaVanParentComponent parentComponent;

    AnalyticsProvider(GaltaVanBuilder.GaltaVanParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }
  }

  /**
   * Works like AnalyticsProvider for remote config: nothing is cached, and a null from the parent
   * throws.
   */
  private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
    private final GaltaVanBuilder.GaltaVanParentComponent parentComponent;

    RemoteConfigRepoProvider(GaltaVanBuilder.GaltaVanParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemoteConfigRepo get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }
  }

  private static final class GaltaVanComponentImpl implements GaltaVanBuilder.GaltaVanComponent {
    /**
     * Self-reference so the component can be handed to its own router through
     * galtaVanComponentProvider.
     */
    private final GaltaVanComponentImpl galtaVanComponentImpl = this;

    private final GaltaVanBuilder.GaltaVanParentComponent parentComponent;

    Provider<GaltaVanBuilder.GaltaVanComponent> galtaVanComponentProvider;

    Provider<GaltaVanParams> paramsProvider;

    Provider<GaltaVanView> cardViewProvider;

    Provider<GaltaVanView2> presenterProvider;

    Provider<GaltaVanListener> listenerProvider;

    Provider<GaltaVanBuilder.GaltaVanParentComponent> parentComponentProvider;

    Provider<GaltaVanInteractor> cardInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GaltaVanInteractorHolder> cardProvider;

    Provider<GaltaVanRouter> galtaVanRouterProvider;

    GaltaVanComponentImpl(GaltaVanParams paramsParam,
        GaltaVanView cardViewParam, GaltaVanListener listenerParam,
        GaltaVanBuilder.GaltaVanParentComponent parentComponentParam) {
      this.parentComponent = parentComponentParam;
      initialize(paramsParam, cardViewParam, listenerParam, parentComponentParam);

    }

    /**
     * Providers are created in dependency order, and each one is built only from fields assigned
     * on earlier lines. Moving a line above the providers it uses would capture a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GaltaVanParams paramsParam,
        final GaltaVanView cardViewParam, final GaltaVanListener listenerParam,
        final GaltaVanBuilder.GaltaVanParentComponent parentComponentParam) {
      this.galtaVanComponentProvider = InstanceFactory.create(galtaVanComponentImpl);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.cardViewProvider = InstanceFactory.create(cardViewParam);
      // The card view also serves as its presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.cardViewProvider);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // DoubleCheck makes the interactor a single instance per component, created on first
      // request, so every holder built here wraps the same interactor.
      this.cardInteractorProvider = DoubleCheck.provider(GaltaVanInteractorFactory.create(cardViewProvider, paramsProvider, listenerProvider, parentComponentProvider));
      // Analytics and remote config are not cached, so each holder creation asks the parent again.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The holder is cached as well, so the router and any repeated request see one holder whose
      // members were injected once.
      this.cardProvider = DoubleCheck.provider(GaltaVanFactory.create(cardInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router gets this component, the card view and the cached holder. The first
      // galtaVanRouter() call creates the interactor, then the holder, then the router.
      this.galtaVanRouterProvider = DoubleCheck.provider(GaltaVanRouterFactory.create(galtaVanComponentProvider, cardViewProvider, cardProvider));
    }

    /**
     * Used for holders this component did not create. It overwrites presenter, analytics and
     * remote config on the given instance, resolving the last two from the parent on every call
     * and throwing if either is null.
     */
    private GaltaVanInteractorHolder injectGaltaVanInteractorHolder(
        GaltaVanInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public GaltaVanRouter galtaVanRouter() {
      // Repeated calls return the same router because its provider is wrapped in DoubleCheck.
      return galtaVanRouterProvider.get();
    }

    @Override
    public void inject(GaltaVanInteractorHolder card) {
      injectGaltaVanInteractorHolder(card);
    }
  }
}
