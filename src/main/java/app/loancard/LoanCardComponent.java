package app.loancard;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import android.view.ViewGroup;

import app.loancard.LoanCardBuilder.LoanCardParentComponent;
import app.loancard.LoanCardBuilder.LoanCardRouterComponent;

import app.loancard2.LoanCardDependency;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardInteractor;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import rib.RibView;

/**
 * The only way to obtain a LoanCardRouterComponent from this class is through builder().
 */
public final class LoanCardComponent {
  public static LoanCardBuilder.LoanCardRouterComponent.LoanCardComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a null input fails at the setter
   * rather than later in build().
   */
  private static final class Builder implements LoanCardBuilder.LoanCardRouterComponent.LoanCardComponentBuilder {
    private LoanCardParentComponent parentComponent;

    private LoanCardDependency sharedDependency;

    private RibView view;

    private ViewGroup viewGroup;

    private Builder() {
    }

    @Override
    public Builder parentComponent(
        LoanCardParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(LoanCardDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(RibView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder viewGroup(ViewGroup viewGroup) {
      this.viewGroup = checkNotNull(viewGroup);
      return this;
    }

    @Override
    public LoanCardRouterComponent build() {
      // build() throws if any input was never set. The checks run in this order, so when several
      // are missing, sharedDependency is reported first.
      checkBuilderRequirement(this.sharedDependency, LoanCardDependency.class);
      checkBuilderRequirement(this.view, RibView.class);
      checkBuilderRequirement(this.viewGroup, ViewGroup.class);
      checkBuilderRequirement(this.parentComponent, LoanCardParentComponent.class);
      // The view passed here reaches the component as its presenter parameter.
      return new LoanCardComponentImpl(parentComponent, sharedDependency, view, viewGroup);
    }
  }

  private static final class LoanCardComponentImpl implements LoanCardRouterComponent {
    Provider<LoanCardInteractor> interactorProvider;

    Provider<LoanCardRouter> routerProvider;

    Provider<LoanCardParentComponent> parentComponentProvider;

    Provider<RibView> viewProvider;

    Provider<ViewGroup> viewGroupProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<LoanCardDependency> sharedDependencyProvider;

    Provider<LoanCardInteractorNode> presenterProvider;

    Provider<analytics10.AnalyticsTracker> firebaseAnalyticsProvider;

    Provider<LoanCardRouterComponent> componentProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * This holds the same RibView that was given to the builder as the view. inject() hands it to
     * com.uber.rib.core.Interactor_MembersInjector.injectPresenter.
     */
    private final RibView presenter;

    private final LoanCardParentComponent parentComponent;

    LoanCardComponentImpl(LoanCardParentComponent parentComponentParam,
        LoanCardDependency sharedDependencyParam, RibView presenterParam,
        ViewGroup viewGroupParam) {
      this.presenter = presenterParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, presenterParam, viewGroupParam);
    }

    /**
     * The order of these steps matters. Each factory captures the provider fields as they stand
     * when it is created, so every field it receives must already be assigned. A field assigned
     * later would be captured as null.
     */
    private void initialize(final LoanCardParentComponent parentComponentParam,
        final LoanCardDependency sharedDependencyParam,
        final RibView presenterParam,
        final ViewGroup viewGroupParam) {
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.viewGroupProvider = InstanceFactory.create(viewGroupParam);
      // The provider hands out this component before construction finishes. That works because
      // only the router reads it, and only when get() is called.
      this.componentProvider = InstanceFactory.create(this);
      this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Wrapped in DoubleCheck so the component keeps one interactor. interactorMP() and the node
      // built for the router share it.
      this.interactorProvider = DoubleCheck.provider(LoanCardInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, firebaseAnalyticsProvider));
      this.viewProvider = InstanceFactory.create(presenterParam);
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // This node is also cached per component. It is a different object from any node passed to
      // inject().
      this.presenterProvider = DoubleCheck.provider(LoanCardPresenterFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(LoanCardRouterFactory.create(componentProvider, viewGroupProvider, presenterProvider));
    }

    @Override
    public void inject(LoanCardInteractorNode node) {
      injectLoanCardInteractorNode(node);
    }

    /**
     * Fills an existing node. Analytics and the remote config repo are read from the parent again
     * on each call, not through the providers. A null from the parent throws.
     */
    private LoanCardInteractorNode injectLoanCardInteractorNode(
        LoanCardInteractorNode instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenter);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public LoanCardRouter router() {
      return routerProvider.get();
    }

    @Override
    public LoanCardInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Not cached. Every get() asks the parent again and throws if the parent returns null.
     */
    private static final class FirebaseAnalyticsProvider implements Provider<analytics10.AnalyticsTracker> {
      private final LoanCardParentComponent parentComponent;

      FirebaseAnalyticsProvider(LoanCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics10.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LoanCardParentComponent parentComponent;

      AnalyticsProvider(LoanCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LoanCardParentComponent parentComponent;

      RemoteConfigRepoProvider(LoanCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
