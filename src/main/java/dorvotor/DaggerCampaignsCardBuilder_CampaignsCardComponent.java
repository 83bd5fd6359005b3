package dorvotor;

import app.campaign.CampaignsCardInteractor2;
import campaigns.CampaignClickListener;
import campaigns.CampaignsCardParams;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard.CampaignsCardView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.campaignscard.CampaignsCardInteractor;
import rib.PresenterInjector;

/**
 * The campaigns card's component, written by hand in the form Dagger generates. Each builder
 * makes one independent graph; the interactor, node and router are each created once per graph.
 */
public final class DaggerCampaignsCardBuilder_CampaignsCardComponent {
  private DaggerCampaignsCardBuilder_CampaignsCardComponent() {
  }

  public static CampaignsCardBuilder.CampaignsCardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CampaignsCardBuilder.CampaignsCardComponent.Builder {
    private CampaignsCardBuilder.Dependency parentComponent;

    private CampaignsCardView view;

    private CampaignsCardParams params;

    private CampaignClickListener listener;

    @Override
    public Builder parentComponent(CampaignsCardBuilder.Dependency component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(CampaignsCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(CampaignsCardParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(CampaignClickListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public CampaignsCardBuilder.CampaignsCardComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, CampaignsCardBuilder.Dependency.class);
      Preconditions.checkBuilderRequirement(view, CampaignsCardView.class);
      Preconditions.checkBuilderRequirement(params, CampaignsCardParams.class);
      Preconditions.checkBuilderRequirement(listener, CampaignClickListener.class);
      return new CampaignsCardComponentImpl(parentComponent, view, params, listener);
    }
  }

  private static final class CampaignsCardComponentImpl implements CampaignsCardBuilder.CampaignsCardComponent {
    private final CampaignsCardComponentImpl self = this;

    private final CampaignsCardBuilder.Dependency parentComponent;

    private Provider<CampaignsCardView> viewProvider;

    private Provider<CampaignsCardInteractor> interactorMPProvider;

    private Provider<CampaignsCardInteractorNode> interactorNodeProvider;

    private Provider<CampaignsCardBuilder.CampaignsCardComponent> componentProvider;

    private Provider<CampaignsCardRouter> routerProvider;

    CampaignsCardComponentImpl(final CampaignsCardBuilder.Dependency parentComponent,
        final CampaignsCardView viewArg, final CampaignsCardParams paramsArg,
        final CampaignClickListener listenerArg) {
      this.parentComponent = parentComponent;
      this.viewProvider = InstanceFactory.create(viewArg);
      this.interactorMPProvider = DoubleCheck.provider((Provider<CampaignsCardInteractor>) () ->
          Preconditions.checkNotNullFromProvides(CampaignsCardBuilder.Module.interacrtorMP(
              parentComponent, viewProvider.get(), paramsArg, listenerArg)));
      this.interactorNodeProvider = DoubleCheck.provider((Provider<CampaignsCardInteractorNode>) () ->
          injectMembers(new CampaignsCardInteractorNode(interactorMPProvider.get())));
      this.componentProvider = InstanceFactory.create(self);
      this.routerProvider = DoubleCheck.provider((Provider<CampaignsCardRouter>) () ->
          Preconditions.checkNotNullFromProvides(CampaignsCardBuilder.Module.router(
              componentProvider.get(), viewProvider.get(), interactorNodeProvider.get())));
    }

    @Override
    public CampaignsCardRouter campaignsCardRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(CampaignsCardInteractorNode interactor) {
      injectMembers(interactor);
    }

    /** The view is the node's presenter; analytics and remote config come from the parent. */
    private CampaignsCardInteractorNode injectMembers(CampaignsCardInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, (CampaignsCardInteractor2) viewProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }
  }
}
