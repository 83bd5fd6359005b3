/*
 * Turns a parent component, params, a listener and a view into a component that hands out a
 * GalroRenSelectionInteractor and a GalroRenSelectionRouter. The builder stores the four inputs
 * and rejects null ones, and build() fails if any input is unset. initialize links the providers
 * in dependency order. The interactor, the GalroRenSelectionInteractorHolder and the router are
 * each cached, so interactorMP() and the router path share one interactor. The view serves both as
 * the view and, through an unchecked cast, as the GalroRenSelectionEvents presenter handed to the
 * interactor and the holder.
 */
package mirinor;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.mirinor.selection.GalroRenSelectionEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionView;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor;

import rib.PresenterInjector;

import upload.bankdocumentselection.GalroRenSelectionListener;

import upload.bankdocumentselection.GalroRenSelectionParams;

public final class DaggerGalroRenSelectionComponent {
  /**
   * Returns a fresh builder on each call; builders hold no shared state.
   */
  public static GalroRenSelectionBuilder.Component.ComponentBuilder builder() {
    return new GalroRenSelectionComponentBuilder();
  }

  private static final class GalroRenSelectionComponentBuilder implements GalroRenSelectionBuilder.Component.ComponentBuilder {
    private GalroRenSelectionBuilder.ParentComponent parentComponent;

    private GalroRenSelectionParams interactorParams;

    private GalroRenSelectionListener listener;

    private GalroRenSelectionView view;

    @Override
    public GalroRenSelectionComponentBuilder parentComponent(
        GalroRenSelectionBuilder.ParentComponent parentComponent) {
      // Null is refused at once with NullPointerException, as in the other setters; a second call
      // overwrites the first value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public GalroRenSelectionComponentBuilder params(
        GalroRenSelectionParams interactorParams) {
      this.interactorParams = Preconditions.checkNotNull(interactorParams);
      return this;
    }

    @Override
    public GalroRenSelectionComponentBuilder listener(
        GalroRenSelectionListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public GalroRenSelectionComponentBuilder view(
        GalroRenSelectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GalroRenSelectionBuilder.Component build() {
      // Throws IllegalStateException naming the first unset input, checking params, then listener,
      // then view, then the parent component.
      Preconditions.checkBuilderRequirement(interactorParams, GalroRenSelectionParams.class);
      Preconditions.checkBuilderRequirement(listener, GalroRenSelectionListener.class);
      Preconditions.checkBuilderRequirement(view, GalroRenSelectionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, GalroRenSelectionBuilder.ParentComponent.class);
      // Each build() gives an independent graph, so the cached instances are never shared between
      // components.
      return new GalroRenSelectionComponentImpl(parentComponent, interactorParams, listener, view);
    }
  }

  private static final class GalroRenSelectionComponentImpl implements GalroRenSelectionBuilder.Component {
    /**
     * Set by a field initialiser, which runs before the constructor body, so initialize can bind
     * the component to itself for the router.
     */
    private final GalroRenSelectionComponentImpl galroRenSelectionComponentImpl = this;

    Provider<GalroRenSelectionView> viewProvider;

    Provider<GalroRenSelectionEvents> presenterProvider;

    Provider<GalroRenSelectionBuilder.Component> componentProvider;

    Provider<GalroRenSelectionBuilder.ParentComponent> parentComponentProvider;

    Provider<GalroRenSelectionParams> paramsProvider;

    Provider<GalroRenSelectionListener> listenerProvider;

    Provider<GalroRenSelectionInteractor> provideGalroRenSelectionInteractorMPProvider;

    /**
     * Used only by the injection helper, which reads analytics and remote config from the parent
     * on each call.
     */
    private final GalroRenSelectionBuilder.ParentComponent parentComponent;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GalroRenSelectionInteractorHolder> newInstanceProvider;

    Provider<GalroRenSelectionRouter> routerProvider;

    GalroRenSelectionComponentImpl(
        GalroRenSelectionBuilder.ParentComponent parentComponent,
        GalroRenSelectionParams interactorParams,
        GalroRenSelectionListener listener, GalroRenSelectionView view) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParams, listener, view);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GalroRenSelectionBuilder.ParentComponent parentComponent,
        GalroRenSelectionParams interactorParams,
        GalroRenSelectionListener listener, GalroRenSelectionView view) {
      // Returns the given view on every get(); InstanceFactory rejects a null view.
      this.viewProvider
          = InstanceFactory.create(view);

      // The view itself is bound as the presenter.
      this.presenterProvider
          = DoubleCheck.provider((Provider) viewProvider);

      this.componentProvider
          = InstanceFactory.create(galroRenSelectionComponentImpl);

      this.parentComponentProvider
          = InstanceFactory.create(parentComponent);

      this.paramsProvider
          = InstanceFactory.create(interactorParams);

      this.listenerProvider
          = InstanceFactory.create(listener);

      // Gets presenterProvider rather than viewProvider, so the interactor receives the view
      // through its GalroRenSelectionEvents type; DoubleCheck builds the interactor on the first
      // get() only.
      this.provideGalroRenSelectionInteractorMPProvider
          = DoubleCheck.provider(GalroRenSelectionInteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider));

      // This adapter and the remote config one ask the parent component on every get() and throw
      // NullPointerException on a null result; neither is cached.
      this.analyticsProvider
          = new AnalyticsProvider(parentComponent);

      this.remoteConfigRepoProvider
          = new RemoteConfigRepoProvider(parentComponent);

      // The holder takes the cached interactor, so it and interactorMP() share one instance; this
      // must be assigned after the interactor provider it captures.
      this.newInstanceProvider
          = DoubleCheck.provider(GalroRenSelectionPresenterFactory.create(provideGalroRenSelectionInteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      // Assigned last because it captures componentProvider, viewProvider and newInstanceProvider,
      // which must already be set; a field read before its assignment would be captured as null.
      this.routerProvider
          = DoubleCheck.provider(GalroRenSelectionRouterFactory.create(componentProvider, viewProvider, newInstanceProvider));

    }

    @Override
    public GalroRenSelectionInteractor interactorMP() {
      // Creates the interactor on the first call; later calls, and the holder built for the
      // router, get the same object. Example: calling interactorMP() and then router() runs the
      // module's interactor method once.
      return provideGalroRenSelectionInteractorMPProvider.get();
    }

    @Override
    public GalroRenSelectionRouter router() {
      // The first call builds the holder, and through it the interactor unless interactorMP()
      // already did; later calls reuse the router.
      return routerProvider.get();
    }

    @Override
    public void inject(GalroRenSelectionInteractorHolder presenter) {
      // Fills a holder built elsewhere; the interactor it was constructed with is not touched
      // here.
      injectGalroRenSelectionInteractorHolder(presenter);
    }

    private GalroRenSelectionInteractorHolder injectGalroRenSelectionInteractorHolder(
        GalroRenSelectionInteractorHolder instance) {
      // Injects the same cached presenter that the interactor and holder providers use, which is
      // the view itself.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's analytics() to a Provider for GalroRenSelectionPresenterFactory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GalroRenSelectionBuilder.ParentComponent parentComponent;

      AnalyticsProvider(GalroRenSelectionBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts the parent's getRemoteConfigRepo() in the same way.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GalroRenSelectionBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(GalroRenSelectionBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
