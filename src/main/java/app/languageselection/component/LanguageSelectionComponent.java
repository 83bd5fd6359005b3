/*
 * Assembles the objects behind the language selection screen from three inputs: a parent
 * component, a shared dependency and the view. The Builder collects and null-checks those inputs,
 * then hands them to LanguageSelectionComponentImpl. Its initialize method wires a chain of
 * providers. The repository from the parent feeds a language list and a current-language source.
 * Those, with the view, feed the interactor, which feeds the rib interactor, which feeds the
 * router along with the view and the component itself. Most links are wrapped in DoubleCheck, so
 * each object is made once per component, on first request, and reused afterwards.
 */
package app.languageselection.component;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.factory.CurrentLanguageProvider;
import app.factory.EmitterFactory;
import app.factory.SupportedLanguagesProvider;
import app.factory.TrackerFactory;
import app.fenvizo.LanguageListProvider;
import app.fenvizo.LanguageProvider;
import chat.screen.QuariTraRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionInteractor;
import languageselection2.LanguageSelectionView2;
import languageselection3.LanguageSelectionDependency;
import rib.PresenterInjector;

/**
 * Each call returns a fresh Builder, so two components never share inputs or the objects they
 * cache.
 */
public final class LanguageSelectionComponent {
  public static LanguageSelectionBuilder.LanguageSelectionComponent.LanguageSelectionComponentBuilder builder(
      ) {
    return new Builder();
  }

  /**
   * All three setters must be called before build(). Calling a setter a second time replaces the
   * value it stored before.
   */
  private static final class Builder implements LanguageSelectionBuilder.LanguageSelectionComponent.LanguageSelectionComponentBuilder {
    private LanguageSelectionDependency dependency;

    private LanguageSelectionView view;

    private LanguageSelectionBuilder.LanguageSelectionParentComponent parent;

    @Override
    public LanguageSelectionBuilder.LanguageSelectionComponent build() {
      // These checks run before construction. A missing input fails here with an
      // IllegalStateException that names the missing type, instead of surfacing later as a null
      // deep inside the graph.
      Preconditions.checkBuilderRequirement(dependency, LanguageSelectionDependency.class);
      Preconditions.checkBuilderRequirement(view, LanguageSelectionView.class);
      Preconditions.checkBuilderRequirement(parent, LanguageSelectionBuilder.LanguageSelectionParentComponent.class);
      return new LanguageSelectionComponentImpl(parent, dependency, view);
    }

    @Override
    public Builder parentComponent(
        LanguageSelectionBuilder.LanguageSelectionParentComponent parentComponent) {
      // Null is rejected at once with a NullPointerException, so build() can only find a field
      // unset when its setter was never called.
      this.parent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(LanguageSelectionDependency sharedDependency) {
      this.dependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(LanguageSelectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One instance exists per build() call. The providers wrapped by DoubleCheck live in these
   * fields, so whatever they cache is shared by every caller of this component instance and no
   * further.
   */
  private static final class LanguageSelectionComponentImpl implements LanguageSelectionBuilder.LanguageSelectionComponent {
    /**
     * Kept so that componentProvider can hand this very component to the router factory.
     */
    private final LanguageSelectionComponentImpl self = this;

    private final LanguageSelectionBuilder.LanguageSelectionParentComponent parent;

    Provider<LanguageSelectionView> viewProvider;

    Provider<LanguageSelectionView2> view2Provider;

    Provider<LanguageSelectionBuilder.LanguageSelectionComponent> componentProvider;

    Provider<LanguageSelectionBuilder.LanguageSelectionParentComponent> parentProvider;

    Provider<LanguageSelectionDependency> dependencyProvider;

    Provider<QuariTraRepository> quariTraRepositoryProvider;

    Provider<SupportedLanguagesProvider> supportedLanguagesProvider;

    Provider<LanguageListProvider> languageListProvider;

    Provider<CurrentLanguageProvider> currentLanguageProvider;

    Provider<LanguageProvider> languageProvider;

    Provider<LanguageSelectionInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<LanguageSelectionRibInteractor> ribInteractorProvider;

    Provider<LanguageSelectionRouter> routerProvider;

    LanguageSelectionComponentImpl(
        LanguageSelectionBuilder.LanguageSelectionParentComponent parentComponent,
        LanguageSelectionDependency dependencyParam,
        LanguageSelectionView viewParam) {
      this.parent = parentComponent;
      // Runs inside the constructor, so every provider field is assigned before any accessor or
      // inject call can reach it.
      initialize(parentComponent, dependencyParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LanguageSelectionBuilder.LanguageSelectionParentComponent parentComponent,
        final LanguageSelectionDependency dependencyParam,
        final LanguageSelectionView viewParam) {
      // Order matters here. Each factory captures provider fields as they stand at that moment, so
      // a field used before it is assigned would be captured as null and fail only later, when
      // get() is called on it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter.
      this.view2Provider = DoubleCheck.provider((Provider) viewProvider);
      // Wraps this component instance. The router receives it as its component argument.
      this.componentProvider = InstanceFactory.create(self);
      this.parentProvider = InstanceFactory.create(parentComponent);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Not cached. Each get() asks the parent again and throws NullPointerException if the parent
      // returns null.
      this.quariTraRepositoryProvider = new QuariTraRepositoryProvider(parentComponent);
      this.supportedLanguagesProvider = EmitterFactory.create(quariTraRepositoryProvider);
      // The SupportedLanguagesProvider built from the repository is reused as the
      // LanguageListProvider, and DoubleCheck makes it once for this component. The raw cast skips
      // the compile-time type check, so a mismatch would only appear as a ClassCastException where
      // the value is used.
      this.languageListProvider = DoubleCheck.provider((Provider) supportedLanguagesProvider);
      this.currentLanguageProvider = TrackerFactory.create(quariTraRepositoryProvider);
      // Same pattern as the language list: the TrackerFactory result becomes the single
      // LanguageProvider for this component.
      this.languageProvider = DoubleCheck.provider((Provider) currentLanguageProvider);
      // Scoped, so interactorMP() and the rib interactor receive the same interactor instance. The
      // arguments are the parent component, the view as presenter, the shared dependency, the
      // language list and the current language.
      this.interactorProvider = DoubleCheck.provider(LanguageSelectionInteractorFactory.create(parentProvider, view2Provider, dependencyProvider, languageListProvider, languageProvider));
      // Analytics and remote config are fetched from the parent on each get(), with no caching at
      // this level.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The rib interactor is built once, around the shared interactor. The view, analytics and
      // remote config are then set on it as members.
      this.ribInteractorProvider = DoubleCheck.provider(LanguageSelectionPresenterFactory.create(interactorProvider, view2Provider, analyticsProvider, remoteConfigRepoProvider));
      // The first router() call sets off the whole chain in order: interactor, then rib
      // interactor, then router. Later calls return the cached router.
      this.routerProvider = DoubleCheck.provider(LanguageSelectionRouterFactory.create(componentProvider, viewProvider, ribInteractorProvider));
    }

    /**
     * Returns the cached interactor, building it and its language inputs on the first call.
     */
    @Override
    public LanguageSelectionInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Returns the single router for this component. Calling it before or after interactorMP()
     * yields the same shared interactor underneath.
     */
    @Override
    public LanguageSelectionRouter router() {
      return routerProvider.get();
    }

    /**
     * Sets members on a rib interactor that was created outside this component. The instance held
     * by ribInteractorProvider already has these members set by its factory.
     */
    @Override
    public void inject(LanguageSelectionRibInteractor ribInteractor) {
      injectLanguageSelectionRibInteractor(ribInteractor);
    }

    private LanguageSelectionRibInteractor injectLanguageSelectionRibInteractor(
        LanguageSelectionRibInteractor instance) {
      // The presenter set here is the same cached view. Analytics and remote config are read
      // straight from the parent rather than through the provider fields, and a null from either
      // parent method throws NullPointerException.
      PresenterInjector.injectPresenter(instance, view2Provider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's quariTraRepository() accessor to the Provider form that the factories
     * take.
     */
    private static final class QuariTraRepositoryProvider implements Provider<QuariTraRepository> {
      private final LanguageSelectionBuilder.LanguageSelectionParentComponent parent;

      QuariTraRepositoryProvider(
          LanguageSelectionBuilder.LanguageSelectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public QuariTraRepository get() {
        QuariTraRepository _value = parent.quariTraRepository();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }

    /**
     * Adapts parent.analytics() to a Provider. It is consulted each time the rib interactor
     * factory runs.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LanguageSelectionBuilder.LanguageSelectionParentComponent parent;

      AnalyticsProvider(LanguageSelectionBuilder.LanguageSelectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsTracker get() {
        AnalyticsTracker _value = parent.analytics();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }

    /**
     * Adapts parent.getRemoteConfigRepo() to a Provider, with the same null check as the other
     * adapters.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LanguageSelectionBuilder.LanguageSelectionParentComponent parent;

      RemoteConfigRepoProvider(LanguageSelectionBuilder.LanguageSelectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public RemoteConfigRepo get() {
        RemoteConfigRepo _value = parent.getRemoteConfigRepo();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }
  }
}
