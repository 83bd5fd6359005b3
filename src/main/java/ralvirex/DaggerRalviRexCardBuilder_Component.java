package ralvirex;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardInteractor;
import melrobex.RalviRexCardParams;
import melrotor.MelroTorCard;
import rib.PresenterInjector;

/**
 * The go-online-blocked reason card's component, written by hand in the form Dagger generates.
 * CustomScope: the interactor, its host and the router are each created once per component.
 */
public final class DaggerRalviRexCardBuilder_Component {
  private DaggerRalviRexCardBuilder_Component() {
  }

  public static RalviRexCardBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RalviRexCardBuilder.Component.Builder {
    private RalviRexCardBuilder.ParentComponent parentComponent;

    private RalviRexCardView view;

    private RalviRexCardParams params;

    @Override
    public Builder parentComponent(RalviRexCardBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(RalviRexCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(RalviRexCardParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public RalviRexCardBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, RalviRexCardBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(view, RalviRexCardView.class);
      Preconditions.checkBuilderRequirement(params, RalviRexCardParams.class);
      return new ComponentImpl(parentComponent, view, params);
    }
  }

  private static final class ComponentImpl implements RalviRexCardBuilder.Component {
    private final ComponentImpl self = this;

    private final RalviRexCardBuilder.ParentComponent parentComponent;

    private Provider<RalviRexCardView> viewProvider;

    private Provider<RalviRexCardInteractor> interactorMPProvider;

    private Provider<RalviRexCardInteractorHost> interactorHostProvider;

    private Provider<RalviRexCardBuilder.Component> componentProvider;

    private Provider<RalviRexCardRouter> routerProvider;

    ComponentImpl(final RalviRexCardBuilder.ParentComponent parentComponent,
        final RalviRexCardView viewArg, final RalviRexCardParams paramsArg) {
      this.parentComponent = parentComponent;
      this.viewProvider = InstanceFactory.create(viewArg);
      this.interactorMPProvider = DoubleCheck.provider((Provider<RalviRexCardInteractor>) () ->
          Preconditions.checkNotNullFromProvides(RalviRexCardBuilder.Helpers.interactorMP(
              viewProvider.get(), paramsArg, parentComponent)));
      this.interactorHostProvider = DoubleCheck.provider((Provider<RalviRexCardInteractorHost>) () ->
          injectMembers(new RalviRexCardInteractorHost(interactorMPProvider.get())));
      this.componentProvider = InstanceFactory.create(self);
      this.routerProvider = DoubleCheck.provider((Provider<RalviRexCardRouter>) () ->
          Preconditions.checkNotNullFromProvides(RalviRexCardBuilder.Helpers.router(
              componentProvider.get(), viewProvider.get(), interactorHostProvider.get())));
    }

    @Override
    public RalviRexCardRouter ralviRexCardRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(RalviRexCardInteractorHost interactor) {
      injectMembers(interactor);
    }

    /** The view is the host's presenter; analytics and remote config come from the parent. */
    private RalviRexCardInteractorHost injectMembers(RalviRexCardInteractorHost instance) {
      PresenterInjector.injectPresenter(instance, (MelroTorCard) viewProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }
  }
}
