/*
 * Assembles the confirmation popup's object graph from three builder inputs: the popup's parent
 * dependency, a shared ConfirmationPopupDependency and the view. The builder checks that all three
 * were set. The component then wires its providers in one pass: the view doubles as the presenter
 * holder, the interactor and rib interactor are each made once and shared, and the router is built
 * from the component itself, the view and the rib interactor. Analytics and remote config are read
 * from the parent on request instead of being held. inject fills an interactor built elsewhere.
 */
package app.confirmationpopup;

import app.confirmation.ConfirmationPopupDependency;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import popup.ConfirmationPopupPresenterHolder;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup.ConfirmationPopupView;

import in.porter.driverapp.shared.root.base.confirmation_popup.ConfirmationPopupInteractor;

public final class DaggerConfirmationPopupComponent {
  /**
   * Each call returns a fresh, empty builder, so separate components share no state.
   */
  public static ConfirmationPopupBuilder.ConfirmationPopupComponent.ConfirmationPopupComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements ConfirmationPopupBuilder.ConfirmationPopupComponent.ConfirmationPopupComponentBuilder {
    private ConfirmationPopupDependency sharedParentDependency;

    private ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponent;

    private ConfirmationPopupView view;

    @Override
    public Builder sharedParentDependency(ConfirmationPopupDependency sharedParentDependency) {
      // Null is rejected at once with a NullPointerException. Calling the setter again replaces
      // the earlier value.
      this.sharedParentDependency = Preconditions.checkNotNull(sharedParentDependency);
      return this;
    }

    @Override
    public Builder parentComponent(ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ConfirmationPopupView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConfirmationPopupBuilder.ConfirmationPopupComponent build() {
      // The checks run in this order, so when several inputs are missing the IllegalStateException
      // names the first one. For example, with neither view nor parentComponent set, it names
      // ConfirmationPopupView.
      Preconditions.checkBuilderRequirement(sharedParentDependency, ConfirmationPopupDependency.class);
      Preconditions.checkBuilderRequirement(view, ConfirmationPopupView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConfirmationPopupBuilder.ConfirmationPopupDependency.class);
      return new ConfirmationPopupComponentImpl(parentComponent, sharedParentDependency, view);
    }
  }

  private static final class ConfirmationPopupComponentImpl implements ConfirmationPopupBuilder.ConfirmationPopupComponent {
    /**
     * This self-reference lets the component wrap itself in a provider and hand itself to the
     * router factory.
     */
    private final ConfirmationPopupComponentImpl confirmationPopupComponentImpl = this;

    private final ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponent;

    Provider<ConfirmationPopupView> viewProvider;

    Provider<ConfirmationPopupPresenterHolder> presenterHolderProvider;

    Provider<ConfirmationPopupBuilder.ConfirmationPopupComponent> confirmationPopupComponentProvider;

    Provider<ConfirmationPopupBuilder.ConfirmationPopupDependency> parentComponentProvider;

    Provider<ConfirmationPopupDependency> sharedParentDependencyProvider;

    Provider<ConfirmationPopupInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<ConfirmationPopupRibInteractor> ribInteractorProvider;

    Provider<ConfirmationPopupRouter> lorriTroRouterProvider;

    ConfirmationPopupComponentImpl(
        ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponentParam,
        ConfirmationPopupDependency sharedParentDependencyParam,
        ConfirmationPopupView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedParentDependencyParam,viewParam);
    }

    private void initialize(
        final ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponentParam,
        final ConfirmationPopupDependency sharedParentDependencyParam,
        final ConfirmationPopupView viewParam) {

      // InstanceFactory returns this same view on every get(). Every later provider that needs the
      // view or the presenter holder is built from this one.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view also serves as the presenter
      this.presenterHolderProvider = DoubleCheck.provider((Provider) viewProvider);
      // Each factory below captures the provider fields as they stand when it is created. These
      // assignments must therefore stay above any factory that reads them, or that factory would
      // hold a null provider.
      this.confirmationPopupComponentProvider = InstanceFactory.create(confirmationPopupComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedParentDependencyProvider = InstanceFactory.create(sharedParentDependencyParam);
      // Because this provider is cached, there is one interactor per component, and the
      // rib-interactor factory shares it.
      this.interactorMPProvider = DoubleCheck.provider((Provider) ConfirmationPopupInteractorFactory.create(parentComponentProvider, sharedParentDependencyProvider, presenterHolderProvider));
      // These two providers are not cached. Each get() calls the parent again and throws a
      // NullPointerException if the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The rib interactor is cached, so the analytics tracker and remote config it receives are
      // read from the parent only once, at its first build.
      this.ribInteractorProvider = DoubleCheck.provider((Provider) ConfirmationPopupPresenterFactory.create(interactorMPProvider, presenterHolderProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // Cached, so repeated lorriTroRouter() calls return one router for the
      // component's lifetime.
      this.lorriTroRouterProvider = DoubleCheck.provider((Provider) ConfirmationPopupRouterFactory.create(confirmationPopupComponentProvider, viewProvider, ribInteractorProvider));
    }

    @Override
    public void inject(ConfirmationPopupRibInteractor interactor) {
      // Sets the presenter holder, analytics and remote config on an interactor the caller
      // constructed. The wrapped ConfirmationPopupInteractor is left as the constructor set it.
      injectConfirmationPopupRibInteractor(interactor);
    }

    @Override
    public ConfirmationPopupRouter lorriTroRouter() {
      // The first call builds whatever is not yet cached along the chain: presenter holder,
      // interactor, rib interactor, then router.
      return lorriTroRouterProvider.get();
    }

    private ConfirmationPopupRibInteractor injectConfirmationPopupRibInteractor(
        ConfirmationPopupRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterHolderProvider.get());
      // Here analytics and remote config come straight from the parent rather than through the
      // provider fields, with the same null check.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's analytics accessor to a Provider so that factories can accept it. It
     * holds only the parent reference.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponent;

      AnalyticsProvider(ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter pattern for remote config. Nothing is stored, so each get() reaches the parent.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponent;

      RemoteConfigRepoProvider(ConfirmationPopupBuilder.ConfirmationPopupDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
