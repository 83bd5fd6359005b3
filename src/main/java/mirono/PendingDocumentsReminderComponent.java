/*
 * Assembles the dependency graph for the pending documents reminder card. The Builder collects a
 * view, a shared dependency and a parent component, and build() refuses to continue unless all
 * three were set. The component's initialize wires providers in dependency order. Repositories,
 * analytics and remote config are read from the parent on demand, while the presenter, data
 * source, interactor, rib interactor and router are wrapped in DoubleCheck so each is built once,
 * lazily. interactorMP() and router() return those single instances, and inject() fills a
 * PendingDocumentsReminderCardRibInteractor that the caller already holds.
 */
package mirono;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.model.s3.DocumentRepository;

import app.calralin.CalraLinDataSource;
import app.calralin.PendingDocumentsReminderCardDependency;

import pendingdocsui.CalraLinPresenter;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard.PendingDocumentsReminderCardView;

import in.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardInteractor;

public final class PendingDocumentsReminderComponent {
  /**
   * Returns a new {@link Builder} for {@link PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent}.
   */
  public static PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent.PendingDocumentsReminderCardComponentBuilder builder() {
    // Each call returns a new, empty Builder, so no builder state is shared between card
    // instances.
    return new Builder();
  }

  private static final class Builder implements PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent.PendingDocumentsReminderCardComponentBuilder {
    private PendingDocumentsReminderCardView view;

    private PendingDocumentsReminderCardDependency sharedDependency;

    private PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent;

    @Override
    public PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type whose setter was
      // never called; when several are missing, the shared dependency is reported first because of
      // this order.
      Preconditions.checkBuilderRequirement(sharedDependency, PendingDocumentsReminderCardDependency.class);
      Preconditions.checkBuilderRequirement(view, PendingDocumentsReminderCardView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent.class);
      return new PendingDocumentsReminderCardComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public Builder parentComponent(PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent) {
      // The setters throw NullPointerException on null at call time and return the same builder
      // for chaining; a second call to a setter replaces the earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(PendingDocumentsReminderCardDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(PendingDocumentsReminderCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class PendingDocumentsReminderCardComponentImpl implements PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent {
    /**
     * Each provider field is assigned exactly once, inside initialize, and is only read afterwards
     * by the accessors and inject().
     */
    Provider<PendingDocumentsReminderCardView> viewProvider;

    Provider<CalraLinPresenter> presenterProvider;

    Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent> componentProvider;

    Provider<PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent> parentComponentProvider;

    Provider<PendingDocumentsReminderCardDependency> sharedDependencyProvider;

    Provider<DocumentRepository> documentRepositoryProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<PendingDocumentsReminderCardPlatformDependencyProvider> dependencyFactoryProvider;

    Provider<CalraLinDataSource> provideCalraLinDataSourceProvider;

    Provider<PendingDocumentsReminderCardInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<PendingDocumentsReminderCardRibInteractor> ribInteractorProvider;

    Provider<PendingDocumentsReminderCardRouter> routerProvider;

    /**
     * Alias of this, so that componentProvider can hand this component itself to the router
     * factory.
     */
    private final PendingDocumentsReminderCardComponentImpl pendingDocumentsReminderCardComponentImpl = this;

    /**
     * Kept for inject(), which calls the parent's analytics() and getRemoteConfigRepo() directly
     * instead of going through the provider fields.
     */
    private final PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent;

    PendingDocumentsReminderCardComponentImpl(PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponentParam, PendingDocumentsReminderCardDependency sharedDependencyParam, PendingDocumentsReminderCardView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent, PendingDocumentsReminderCardDependency sharedDependencyParam, PendingDocumentsReminderCardView viewParam) {

      // InstanceFactory holds the given object and returns it on every get(); it rejects null,
      // which the builder has already ruled out.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(pendingDocumentsReminderCardComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // These two adapters call the parent on every get(), with no caching, and throw
      // NullPointerException if the parent returns null.
      this.documentRepositoryProvider = new DocumentRepositoryProvider(parentComponent);
      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
      // The factory itself is not memoized; the DoubleCheck in the next assignment makes one
      // platform dependency provider that all users of the data source share.
      this.dependencyFactoryProvider = DependencyFactory.create(documentRepositoryProvider, authRepositoryProvider);
      // This raw cast hands out the platform dependency provider as the CalraLinDataSource. The
      // cast is unchecked, so a type mismatch would surface only where the value is used.
      this.provideCalraLinDataSourceProvider = DoubleCheck.provider((Provider) dependencyFactoryProvider);
      // DoubleCheck builds the interactor on the first get() and returns the same object
      // afterwards, so interactorMP() and the rib interactor see one instance.
      this.interactorMPProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, provideCalraLinDataSourceProvider));
      // These parent-backed providers are not memoized, so PresenterFactory asks the parent again
      // whenever it runs, which the DoubleCheck below limits to once.
      this.analyticsProvider = new AnalyticsFactoryProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The rib interactor depends on interactorMPProvider, so it must be wired after it; a
      // factory created before its input field is assigned would capture null.
      this.ribInteractorProvider = DoubleCheck.provider(PresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router gets this component, the view, the single rib interactor and the parent; since
      // ribInteractorProvider is memoized, any later get() returns the rib interactor the router
      // holds.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, ribInteractorProvider, parentComponentProvider));
    }

    @Override
    public PendingDocumentsReminderCardInteractor interactorMP() {
      // The first call triggers creation of the presenter, the data source and the interactor;
      // none of them is built when the component is constructed.
      return interactorMPProvider.get();
    }

    @Override
    public PendingDocumentsReminderCardRouter router() {
      // The first call also builds the rib interactor, and through it the interactor, because the
      // router factory reads ribInteractorProvider.
      return routerProvider.get();
    }

    @Override
    public void inject(PendingDocumentsReminderCardRibInteractor presenter) {
      // Injects into the instance the caller passes; it neither constructs nor memoizes a rib
      // interactor, so ribInteractorProvider is left as it was.
      injectPendingDocumentsReminderCardRibInteractor(presenter);
    }

    private PendingDocumentsReminderCardRibInteractor injectPendingDocumentsReminderCardRibInteractor(PendingDocumentsReminderCardRibInteractor instance) {
      // The presenter is the view passed to the builder, while analytics and remote config come
      // straight from the parent, the same sources PresenterFactory reaches through the adapter
      // classes.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's documentRepository() to a Provider so DependencyFactory can depend on
     * it; it holds nothing but the parent reference.
     */
    private static final class DocumentRepositoryProvider implements Provider<DocumentRepository> {
      private final PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent;

      DocumentRepositoryProvider(PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DocumentRepository get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, rather
        // than passing null on.
        return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
      }
    }

    /**
     * Same pattern as the document repository adapter, calling the parent's authRepository() on
     * every get().
     */
    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent;

      AuthRepositoryProvider(PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    /**
     * Serves PresenterFactory only; inject() calls parent.analytics() itself.
     */
    private static final class AnalyticsFactoryProvider implements Provider<AnalyticsTracker> {
      private final PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent;

      AnalyticsFactoryProvider(PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Serves PresenterFactory only; inject() calls parent.getRemoteConfigRepo() itself.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent;

      RemoteConfigRepoProvider(PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
