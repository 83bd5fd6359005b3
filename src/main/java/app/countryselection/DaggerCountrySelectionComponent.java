/*
 * Assembles the country-selection component. A Builder collects the view, a MutableCountryRepo,
 * the parent component and the shared dependency, and build() hands them to
 * CountrySelectionComponentImpl. That implementation wires a provider graph once, in initialize,
 * so the interactor, the CountrySelectionRouter and the view router are each created lazily on
 * first request and reused afterwards. Analytics, event recorder and remote config are read from
 * the parent component on demand through small provider classes.
 */
package app.countryselection;

import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import analytics14.AnalyticsTracker;
import app.countryselection2.CountrySelectionViewModel;
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView;
import country.MutableCountryRepo;
import countryselection.CountrySelectionDependency;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor;

public final class DaggerCountrySelectionComponent {
  public static CountrySelectionBuilder.CountrySelectionBuildComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CountrySelectionBuilder.CountrySelectionBuildComponent.Builder {
    private CountrySelectionView view;

    private MutableCountryRepo mutableCountryRepo;

    private CountrySelectionBuilder.ParentComponent parentComponent;

    private CountrySelectionDependency sharedDependency;

    @Override
    public Builder view(CountrySelectionView view) {
      // Each setter throws NullPointerException on null, overwrites any earlier value and returns
      // the builder for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder mutableCountryRepo(MutableCountryRepo mutableCountryRepo) {
      this.mutableCountryRepo = Preconditions.checkNotNull(mutableCountryRepo);
      return this;
    }

    @Override
    public Builder parentComponent(CountrySelectionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(CountrySelectionDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public CountrySelectionBuilder.CountrySelectionBuildComponent build() {
      // Any input left unset makes build() throw IllegalStateException. The checks run in this
      // order, so when several inputs are missing, the sharedDependency one is reported first.
      Preconditions.checkBuilderRequirement(sharedDependency, CountrySelectionDependency.class);
      Preconditions.checkBuilderRequirement(view, CountrySelectionView.class);
      Preconditions.checkBuilderRequirement(mutableCountryRepo, MutableCountryRepo.class);
      Preconditions.checkBuilderRequirement(parentComponent, CountrySelectionBuilder.ParentComponent.class);
      return new CountrySelectionComponentImpl(parentComponent, sharedDependency, view, mutableCountryRepo);
    }
  }

  private static final class CountrySelectionComponentImpl implements CountrySelectionBuilder.CountrySelectionBuildComponent {
    private final CountrySelectionBuilder.ParentComponent parentComponent;

    /**
     * Self-reference handed to selfProvider so the router factory receives this component as its
     * CountrySelectionBuildComponent.
     */
    private final CountrySelectionComponentImpl countrySelectionComponentImpl = this;

    Provider<CountrySelectionView> viewProvider;

    Provider<CountrySelectionViewModel> presenterProvider;

    Provider<CountrySelectionBuilder.CountrySelectionBuildComponent> selfProvider;

    Provider<CountrySelectionDependency> dependencyProvider;

    Provider<CountrySelectionBuilder.ParentComponent> parentComponentProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<CountrySelectionInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<CountrySelectionRouter> interactorFactoryProvider;

    Provider<CountrySelectionViewRouter> routerProvider;

    CountrySelectionComponentImpl(CountrySelectionBuilder.ParentComponent parentComponent,
        CountrySelectionDependency sharedDependency, CountrySelectionView view,
        MutableCountryRepo mutableCountryRepo) {

      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view, mutableCountryRepo);
    }

    private void initialize(final CountrySelectionBuilder.ParentComponent parentComponent,
        final CountrySelectionDependency sharedDependency, final CountrySelectionView view,
        final MutableCountryRepo mutableCountryRepo) {
      // Each provider is assigned before any factory that captures it, because create() stores the
      // field's value at that moment. Moving a line below its consumer would pass null and fail on
      // the first get().
      this.viewProvider = InstanceFactory.create(view);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The cast widens the provider to the component interface type that
      // CountrySelectionRouterFactory expects.
      this.selfProvider = (Provider) InstanceFactory.create(this.countrySelectionComponentImpl);
      this.dependencyProvider = InstanceFactory.create(sharedDependency);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // The event recorder, analytics and remote config providers are not memoized; each get()
      // asks the parent component again.
      this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
      // Memoized so that interactorMP() and the CountrySelectionRouter built below share one
      // interactor; DoubleCheck creates it on the first get() and returns that same object
      // afterwards.
      this.interactorProvider = DoubleCheck.provider((Provider) CountrySelectionInteractorFactory.create(presenterProvider, dependencyProvider, parentComponentProvider, eventRecorderProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      // Memoized CountrySelectionRouter built by InteractorFactory with the interactor, presenter,
      // analytics and remote config; the view router below receives this same instance.
      this.interactorFactoryProvider = DoubleCheck.provider((Provider) InteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // Memoized view router built from the component itself, the view and the
      // CountrySelectionRouter; the first call to router() triggers creation of the whole chain.
      this.routerProvider = DoubleCheck.provider((Provider) CountrySelectionRouterFactory.create(selfProvider, viewProvider, interactorFactoryProvider));
    }

    @Override
    public CountrySelectionInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public CountrySelectionViewRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(CountrySelectionRouter interactor) {
      injectInteractor(interactor);
    }

    /**
     * Applies to an existing router the same three injections that InteractorFactory.get()
     * performs, using the shared presenter. Analytics and remote config are read from the parent
     * on each call, and a null from the parent throws NullPointerException.
     */
    private CountrySelectionRouter injectInteractor(CountrySelectionRouter instance) {
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Reads analytics from the parent on every get() and throws NullPointerException if the parent
     * returns null; EventRecorderProvider and RemoteConfigProvider below follow the same pattern
     * for their values.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CountrySelectionBuilder.ParentComponent parentComponent;

      AnalyticsProvider(CountrySelectionBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final CountrySelectionBuilder.ParentComponent parentComponent;

      EventRecorderProvider(CountrySelectionBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final CountrySelectionBuilder.ParentComponent parentComponent;

      RemoteConfigProvider(CountrySelectionBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
