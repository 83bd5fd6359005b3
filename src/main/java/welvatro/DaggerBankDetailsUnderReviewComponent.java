/*
 * Wires the bank-details-under-review screen through Dagger. A fluent builder collects the parent
 * component, the screen params and the view, and build() passes them to a component that wraps
 * each in a provider. The component chains those providers into a shared interactor, a RIB
 * interactor and a router. The view doubles as the presenter, so all three built objects share
 * that one view object. The built objects are cached per component, while analytics and remote
 * config are fetched from the parent on each request.
 */
package welvatro;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.bankdetails.underreview.BankDetailsUnderReviewParams;
import priritia.PririTiaContract;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewView;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rib.PresenterInjector;
import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewComponent;
import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewComponent.BankDetailsUnderReviewComponentBuilder;
import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewParentComponent;

public final class DaggerBankDetailsUnderReviewComponent {
  /**
   * Returns a new builder; parentComponent, params and view must all be set before build().
   */
  public static BankDetailsUnderReviewComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements BankDetailsUnderReviewComponentBuilder {
    private BankDetailsUnderReviewParentComponent parentComponent;

    private BankDetailsUnderReviewParams params;

    private BankDetailsUnderReviewView view;

    @Override
    public BankDetailsUnderReviewComponent build() {
      // A missing input makes checkBuilderRequirement throw IllegalStateException naming its type.
      // Params is checked first, so when all three are absent the params type is the one reported.
      Preconditions.checkBuilderRequirement(params, BankDetailsUnderReviewParams.class);
      Preconditions.checkBuilderRequirement(view, BankDetailsUnderReviewView.class);
      Preconditions.checkBuilderRequirement(parentComponent, BankDetailsUnderReviewParentComponent.class);
      return new ComponentImpl(parentComponent, params, view);
    }

    @Override
    public Builder parentComponent(BankDetailsUnderReviewParentComponent parentComponent) {
      // Null arguments throw NullPointerException at once. Setters return this for chaining, and a
      // repeated call overwrites the earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(BankDetailsUnderReviewParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(BankDetailsUnderReviewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class ComponentImpl implements BankDetailsUnderReviewComponent {
    private final ComponentImpl componentImpl = this;

    Provider<BankDetailsUnderReviewView> viewProvider;

    Provider<PririTiaContract> presenterProvider;

    Provider<BankDetailsUnderReviewComponent> componentProvider;

    private final BankDetailsUnderReviewParentComponent parentComponent;

    Provider<BankDetailsUnderReviewParentComponent> parentComponentProvider;

    Provider<BankDetailsUnderReviewParams> paramsProvider;

    Provider<BankDetailsUnderReviewInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<BankDetailsUnderReviewInteractor2> ribInteractorProvider;

    Provider<BankDetailsUnderReviewRouter> routerProvider;

    ComponentImpl(BankDetailsUnderReviewParentComponent parentComponent,
        BankDetailsUnderReviewParams params, BankDetailsUnderReviewView view) {

      // Stored so inject() can read analytics and remote config directly from the parent.
      this.parentComponent = parentComponent;
      initialize(parentComponent, params, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BankDetailsUnderReviewParentComponent parentComponent,
        final BankDetailsUnderReviewParams params, final BankDetailsUnderReviewView view) {

      // Must be set before the presenter line, because the presenter provider wraps this exact
      // provider object.
      this.viewProvider = InstanceFactory.create(view);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(params);
      // The interactor, RIB interactor and router providers must be created after the providers
      // they receive, since create() keeps the references passed at that moment. Reordering these
      // lines would capture null fields.
      this.interactorProvider = DoubleCheck.provider(BankDetailsUnderReviewInteractorProvider.create(parentComponentProvider, presenterProvider, paramsProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.ribInteractorProvider = DoubleCheck.provider(BankDetailsUnderReviewInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Example: the first router() call reads this component, the view and the RIB interactor.
      // Getting the RIB interactor first builds the shared interactor from the parent, the view as
      // presenter and the params, then injects the presenter, analytics and remote config. Later
      // router() calls return the cached router.
      this.routerProvider = DoubleCheck.provider(BankDetailsUnderReviewRouterFactory.create(componentProvider, viewProvider, ribInteractorProvider));
    }

    private BankDetailsUnderReviewInteractor2 injectBankDetailsUnderReviewInteractor2(
        BankDetailsUnderReviewInteractor2 instance) {

      // Fills the members of an interactor built elsewhere. Analytics and remote config come
      // straight from the parent, and a null from either getter throws NullPointerException.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public BankDetailsUnderReviewInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public BankDetailsUnderReviewRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(BankDetailsUnderReviewInteractor2 interactor2) {
      injectBankDetailsUnderReviewInteractor2(interactor2);
    }

    /**
     * Not cached: each get() calls the parent again and rejects null with NullPointerException.
     * RemoteConfigRepoProvider below does the same for remote config.
     */
    private final static class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BankDetailsUnderReviewParentComponent parentComponent;

      AnalyticsProvider(BankDetailsUnderReviewParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private final static class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BankDetailsUnderReviewParentComponent parentComponent;

      RemoteConfigRepoProvider(BankDetailsUnderReviewParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
