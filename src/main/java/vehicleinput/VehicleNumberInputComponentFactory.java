package vehicleinput;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputInteractor;
import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams;

import rib.PresenterInjector;

import vehiclenumberinput.VehicleNumberInputListener;

/**
 * The component of the vehicle number input RIB. Set all four inputs, then call build(). The
 * shared interactor, the rib interactor and the router are cached once per component; everything
 * else is read from the parent on each use.
 */
public final class VehicleNumberInputComponentFactory {
  public static VehicleNumberInputBuilder.VehicleNumberInputComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements VehicleNumberInputBuilder.VehicleNumberInputComponent.Builder {
    private VehicleNumberInputBuilder.ParentComponent parentComponent;

    private VehicleNumberInputView view;

    private VehicleNumberInputParams params;

    private VehicleNumberInputListener listener;

    @Override
    public Builder parentComponent(VehicleNumberInputBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(VehicleNumberInputView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(VehicleNumberInputParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(VehicleNumberInputListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public VehicleNumberInputBuilder.VehicleNumberInputComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, VehicleNumberInputBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(view, VehicleNumberInputView.class);
      Preconditions.checkBuilderRequirement(params, VehicleNumberInputParams.class);
      Preconditions.checkBuilderRequirement(listener, VehicleNumberInputListener.class);
      return new ComponentImpl(parentComponent, view, params, listener);
    }
  }

  private static final class ComponentImpl implements VehicleNumberInputBuilder.VehicleNumberInputComponent {
    private final VehicleNumberInputBuilder.ParentComponent parentComponent;

    private final ComponentImpl component = this;

    Provider<VehicleNumberInputBuilder.VehicleNumberInputComponent> componentProvider;

    Provider<VehicleNumberInputView> viewProvider;

    Provider<VehicleNumberInputInteractor> interactorMPProvider;

    Provider<VehicleNumberInputInteractorNode> interactorNodeProvider;

    Provider<VehicleNumberInputRouter> routerProvider;

    ComponentImpl(final VehicleNumberInputBuilder.ParentComponent parentComponent,
        final VehicleNumberInputView viewArg, final VehicleNumberInputParams paramsArg,
        final VehicleNumberInputListener listenerArg) {
      this.parentComponent = parentComponent;
      this.componentProvider = InstanceFactory.create(component);
      this.viewProvider = InstanceFactory.create(viewArg);
      // Cached, so the rib interactor and any later request share one shared interactor.
      this.interactorMPProvider = DoubleCheck.provider(new Provider<VehicleNumberInputInteractor>() {
        @Override
        public VehicleNumberInputInteractor get() {
          return Preconditions.checkNotNullFromProvides(VehicleNumberInputBuilder.VehicleNumberInputModule.Companion.interactorMP(parentComponent, viewArg, paramsArg, listenerArg));
        }
      });
      this.interactorNodeProvider = DoubleCheck.provider(new Provider<VehicleNumberInputInteractorNode>() {
        @Override
        public VehicleNumberInputInteractorNode get() {
          return injectVehicleNumberInputInteractorNode(new VehicleNumberInputInteractorNode(interactorMPProvider.get()));
        }
      });
      // Built on the first vehicleNumberInputRouter() call and reused afterwards.
      this.routerProvider = DoubleCheck.provider(new Provider<VehicleNumberInputRouter>() {
        @Override
        public VehicleNumberInputRouter get() {
          return Preconditions.checkNotNullFromProvides(VehicleNumberInputBuilder.VehicleNumberInputModule.Companion.router(componentProvider.get(), viewProvider.get(), interactorNodeProvider.get()));
        }
      });
    }

    @Override
    public VehicleNumberInputRouter vehicleNumberInputRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(VehicleNumberInputInteractorNode interactor) {
      injectVehicleNumberInputInteractorNode(interactor);
    }

    /**
     * The view is the presenter; analytics and remote config are read from the parent on each
     * call.
     */
    private VehicleNumberInputInteractorNode injectVehicleNumberInputInteractorNode(
        VehicleNumberInputInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, viewProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }
  }
}
