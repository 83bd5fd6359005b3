/*
 * Implements the vehicle registration subcomponent with Dagger providers. A Builder collects four
 * required inputs, checks that each is set and constructs VehicleRegistrationComponentImpl.
 * initialize then builds the provider graph once in this order: bound instances, pass-through
 * providers that read the parent component, and finally the memoized interactor, node and router.
 * interactorMP and router return the memoized objects. inject fills an existing node with the same
 * presenter plus analytics and remote config read from the parent.
 */
package app.factory.vehicle;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import analytics14.AnalyticsTracker;
import app.factory.vehicle.VehicleRegistrationBuilder.VehicleRegistrationParentComponent;
import app.factory.vehicle.VehicleRegistrationBuilder.VehicleRegistrationSubcomponent;
import app.factory.vehicle.VehicleRegistrationBuilder.VehicleRegistrationSubcomponent.SubcomponentBuilder;
import app.payment.vm.PaymentStore;
import app.vehicleregistration.VehicleRegistrationBottomViewModel;
import app.vehicleregistration4.VehicleRegistrationDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor;

public final class VehicleRegistrationComponent {

  /**
   * Each call returns a fresh Builder, and builders share no state.
   */
  public static SubcomponentBuilder builder() {
    return new Builder();
  }

  /**
   * The setters reject null at once with NullPointerException, so build only has to catch inputs
   * that were never set. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements SubcomponentBuilder {
    private VehicleRegistrationParentComponent parentComponent;

    private VehicleRegistrationDependency sharedDependency;

    private ComposeBottomSheetContainer view;

    private VehicleRegistrationBottomViewModel composeUpstreamBridge;

    @Override
    public VehicleRegistrationSubcomponent build() {
      // The checks run in this order and stop at the first unset input, throwing
      // IllegalStateException that names its class. For example, with only view missing, the error
      // names ComposeBottomSheetContainer.
      checkBuilderRequirement(sharedDependency, VehicleRegistrationDependency.class);
      checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      checkBuilderRequirement(composeUpstreamBridge, VehicleRegistrationBottomViewModel.class);
      checkBuilderRequirement(parentComponent, VehicleRegistrationParentComponent.class);
      // The builder's fields are not cleared. Calling build again yields a second component with
      // the same inputs but its own memoized interactor, node and router.
      return new VehicleRegistrationComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public Builder composeUpstreamBridge(VehicleRegistrationBottomViewModel composeUpstreamBridge) {
      this.composeUpstreamBridge = checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(VehicleRegistrationParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(VehicleRegistrationDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeBottomSheetContainer view) {
      this.view = checkNotNull(view);
      return this;
    }
  }

  private static final class VehicleRegistrationComponentImpl implements VehicleRegistrationSubcomponent {
    /**
     * This self reference is handed to parentBridge, so the router receives this component as its
     * subcomponent.
     */
    private final VehicleRegistrationComponentImpl vehicleRegistrationComponentImpl = this;

    /**
     * Kept for inject, which reads analytics and remote config from the parent directly instead of
     * through the provider fields.
     */
    private final VehicleRegistrationParentComponent parentComponent;

    Provider<VehicleRegistrationBuilder.VehicleRegistrationParentComponent> parentComponentProvider;

    Provider<VehicleRegistrationDependency> sharedDependencyProvider;

    Provider<ComposeBottomSheetContainer> containerProvider;

    Provider<VehicleRegistrationBottomViewModel> presenterFactory;

    Provider<PaymentStore> presenterProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<VehicleRegistrationInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<VehicleRegistrationInteractorNode> routerInputProvider;

    Provider<VehicleRegistrationSubcomponent> parentBridge;

    Provider<VehicleRegistrationRouter> routerProvider;

    VehicleRegistrationComponentImpl(
        VehicleRegistrationParentComponent parentComponent,
        VehicleRegistrationDependency sharedDependency,
        ComposeBottomSheetContainer view,
        VehicleRegistrationBottomViewModel composeUpstreamBridge) {
      this.parentComponent = parentComponent;
      // initialize must finish before any public method runs, because every provider field stays
      // null until it completes.
      initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    private void initialize(
        final VehicleRegistrationParentComponent parentComponent,
        final VehicleRegistrationDependency sharedDependency,
        final ComposeBottomSheetContainer view,
        final VehicleRegistrationBottomViewModel composeUpstreamBridge) {
      // InstanceFactory wraps each bound input so it can be passed where a provider is expected,
      // and get always returns that same object.
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.containerProvider = InstanceFactory.create(view);
      this.presenterFactory = InstanceFactory.create(composeUpstreamBridge);
      // The upstream bridge instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);
      // These three parent-backed providers are not memoized. Each get calls the parent component
      // again and throws NullPointerException if the parent returns null.
      this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
      Provider<VehicleRegistrationInteractor> interactorProvider = InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, eventRecorderProvider);
      // DoubleCheck makes the interactor a single instance per component: the first get builds it,
      // and later calls, including those from the node's factory, reuse it.
      this.interactorProvider = DoubleCheck.provider(interactorProvider);
      this.remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // This uses this.interactorProvider, the memoized field, not the local variable of the same
      // name. That way the node and interactorMP share one interactor, whereas passing the
      // unscoped factory would give the node its own copy.
      Provider<VehicleRegistrationInteractorNode> routerInputProvider = PresenterFactory.create(this.interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
      // The node is memoized, so it is created and injected once and then shared with the router.
      this.routerInputProvider = DoubleCheck.provider(routerInputProvider);
      this.parentBridge = InstanceFactory.create(vehicleRegistrationComponentImpl);
      // The router is built last because it depends on the memoized node and on parentBridge. It
      // is memoized too, so router() returns one object per component.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(parentBridge, containerProvider, this.routerInputProvider));
    }

    @Override
    public VehicleRegistrationInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public void inject(VehicleRegistrationInteractorNode vehicleRegistrationInteractorNode) {
      // Used for a node created elsewhere. It sets the same members as PresenterFactory but leaves
      // the node's interactor as it is.
      injectVehicleRegistrationInteractorNode(vehicleRegistrationInteractorNode);
    }

    @Override
    public VehicleRegistrationRouter router() {
      return routerProvider.get();
    }

    private VehicleRegistrationInteractorNode injectVehicleRegistrationInteractorNode(
        VehicleRegistrationInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // The parent services are read on each call, and a null from the parent throws
      // NullPointerException, just as in the parent-backed providers.
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final VehicleRegistrationParentComponent parentComponent;

      RemoteConfigProvider(VehicleRegistrationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final VehicleRegistrationParentComponent parentComponent;

      AnalyticsProvider(VehicleRegistrationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final VehicleRegistrationParentComponent parentComponent;

      EventRecorderProvider(VehicleRegistrationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }
  }
}
