/*
 * Wires the two-wheeler audit success screen. The builder checks that a shared dependency, a view
 * and a parent component were supplied, and the component implementation builds cached providers
 * from them in dependency order. The view doubles as the presenter. Parent component, presenter
 * and shared dependency yield the TwoWPribeTecSuccessInteractor; that interactor, with analytics
 * and remote config, yields an AuditSuccessInteractor; and the component, view and
 * AuditSuccessInteractor yield the router. Both the interactor and the router are exposed, and
 * inject() fills an AuditSuccessInteractor made elsewhere.
 */
package lantarex;

import analytics14.AnalyticsTracker;
import merchandise.audit.success.AuditSuccessActions;
import dependency.TwoWPribeTecSuccessDependency;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessInteractor;

import javax.inject.Provider;

public final class TwoWPribeTecSuccessComponent {
  /**
   * A fresh builder per call, so each built component holds separate cached instances.
   */
  public static LantaRexBuilder.Component.Builder builder() {
    return new TwoWPribeTecSuccessComponent.Builder();
  }

  private static final class Builder implements LantaRexBuilder.Component.Builder {
    private TwoWPribeTecSuccessDependency sharedDependency;

    private TwoWPribeTecSuccessView view;

    private LantaRexBuilder.ParentComponent parentComponent;

    @Override
    public LantaRexBuilder.Component build() {
      // Any unset input throws IllegalStateException naming its class. The setters already reject
      // null, so this only catches inputs that were never provided.
      Preconditions.checkBuilderRequirement(sharedDependency, TwoWPribeTecSuccessDependency.class);
      Preconditions.checkBuilderRequirement(view, TwoWPribeTecSuccessView.class);
      Preconditions.checkBuilderRequirement(parentComponent, LantaRexBuilder.ParentComponent.class);
      return new TwoWPribeTecSuccessComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public TwoWPribeTecSuccessComponent.Builder parentComponent(
        LantaRexBuilder.ParentComponent parentComponent) {
      // Null throws NullPointerException at once, and a second call to a setter replaces the
      // earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TwoWPribeTecSuccessComponent.Builder sharedDependency(
        TwoWPribeTecSuccessDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public TwoWPribeTecSuccessComponent.Builder view(
        TwoWPribeTecSuccessView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class TwoWPribeTecSuccessComponentImpl implements LantaRexBuilder.Component {
    /**
     * Lets initialize() offer this component through listenerProvider, which the router factory
     * receives as its component argument.
     */
    private final TwoWPribeTecSuccessComponentImpl component = this;

    private final LantaRexBuilder.ParentComponent parentComponent;

    Provider<TwoWPribeTecSuccessView> viewProvider;

    Provider<AuditSuccessActions> presenterProvider;

    Provider<LantaRexBuilder.Component> listenerProvider;

    Provider<LantaRexBuilder.ParentComponent> parentComponentProvider;

    Provider<TwoWPribeTecSuccessDependency> sharedDependencyProvider;

    Provider<TwoWPribeTecSuccessInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AuditSuccessInteractor> interactorFactoryProvider;

    Provider<LantaRexRouter> routerProvider;

    TwoWPribeTecSuccessComponentImpl(LantaRexBuilder.ParentComponent parentComponent,
        TwoWPribeTecSuccessDependency sharedDependencyParam,
        TwoWPribeTecSuccessView viewParam) {
      this.parentComponent = parentComponent;

      // Providers must be in place before any accessor runs, so initialize() is called from the
      // constructor.
      initialize(parentComponent, sharedDependencyParam, viewParam);
    }

    private void initialize(final LantaRexBuilder.ParentComponent parentComponent,
        final TwoWPribeTecSuccessDependency sharedDependencyParam,
        final TwoWPribeTecSuccessView viewParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.listenerProvider = InstanceFactory.create(component);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // The factories capture providers when they are created, so presenterProvider and
      // sharedDependencyProvider must already be assigned at this line. Caching gives one
      // interactor, shared by interactorMP() and the AuditSuccessInteractor.
      this.interactorProvider = DoubleCheck.provider(TwoWPribeTecSuccessInteractorModuleFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // Analytics and remote config are not cached; they forward to the parent on each get(), but
      // here they are read only when the cached AuditSuccessInteractor is first built.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.interactorFactoryProvider = DoubleCheck.provider(TwoWPribeTecSuccessInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Built last because it depends on the AuditSuccessInteractor; the first router() call
      // creates the interactor and node along the way.
      this.routerProvider = DoubleCheck.provider(TwoWPribeTecSuccessRouterFactory.create(listenerProvider, viewProvider, interactorFactoryProvider));
    }

    @Override
    public TwoWPribeTecSuccessInteractor interactorMP() {
      // Returns the same instance the AuditSuccessInteractor wraps, since both come from the
      // cached interactorProvider.
      return interactorProvider.get();
    }

    @Override
    public LantaRexRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(AuditSuccessInteractor interactor) {
      // Sets presenter, analytics and remote config on a caller-made AuditSuccessInteractor,
      // reading the last two directly from the parent. The cached instance from
      // interactorFactoryProvider is left as it is.
      injectAuditSuccessInteractor(interactor);
    }

    private AuditSuccessInteractor injectAuditSuccessInteractor(
        AuditSuccessInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each nested provider forwards to the parent on every get() and throws NullPointerException
     * if the parent returns null.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LantaRexBuilder.ParentComponent parentComponent;

      AnalyticsProvider(LantaRexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LantaRexBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(LantaRexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
