/*
 * Wires the ObtaViaCreator instruction graph. BuilderImpl gathers a parent component, an
 * ObtaViaCreatorInstructionDependency, an ObtaViaCreatorInstructionView and a compose bridge, and
 * build() passes them to ComponentImpl. initialize() turns these into providers in dependency
 * order: the bridge is exposed as the InstructionEvents presenter, the interactor is built from
 * the parent, presenter and dependency, the rib interactor from the interactor, and the router
 * from the component, view and rib interactor. The interactor, rib interactor and router are
 * memoized per component, while analytics and remote config are fetched from the parent on each
 * request.
 */
package app.telvanex.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.telvanex.instruction.ObtaViaCreatorInstructionComposeBridge;

import app.beltezo.instruction.ObtaViaCreatorInstructionDependency;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionView;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionInteractor;

import obtavia.instruction.InstructionEvents;

public final class ObtaViaCreatorInstructionComponent {
  /**
   * Each call returns a new, empty builder; no state is shared between builders or between the
   * components they produce.
   */
  public static ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent.ObtaViaCreatorInstructionBuilderComponentBuilder builder() {
    return new BuilderImpl();
  }


  /**
   * Each setter stores its value after a null check and returns this builder so calls can be
   * chained. Calling a setter again replaces the earlier value, and nothing is validated across
   * fields until build().
   */
  private static final class BuilderImpl implements ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent.ObtaViaCreatorInstructionBuilderComponentBuilder {
    private ObtaViaCreatorInstructionDependency sharedDependency;

    private ObtaViaCreatorInstructionView view;

    private ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent;

    private app.telvanex.instruction.ObtaViaCreatorInstructionComposeBridge composeUpstreamBridge;

    private BuilderImpl() {}


    @Override
    public BuilderImpl view(ObtaViaCreatorInstructionView view) {
      // checkNotNull throws a NullPointerException at once, so a null view is never stored and
      // cannot slip past build().
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public BuilderImpl parentComponent(
            ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BuilderImpl sharedDependency(ObtaViaCreatorInstructionDependency dependency) {
      this.sharedDependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public BuilderImpl composeUpstreamBridge(app.telvanex.instruction.ObtaViaCreatorInstructionComposeBridge bridge) {
      this.composeUpstreamBridge = checkNotNull(bridge);
      return this;
    }



    @Override
    public ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent build() {
      // A setter that was never called leaves its field null, and this check throws an
      // IllegalStateException naming the type. The shared dependency is reported before the view,
      // the bridge and the parent component when several are missing.
      checkBuilderRequirement(sharedDependency, ObtaViaCreatorInstructionDependency.class);
      checkBuilderRequirement(view, ObtaViaCreatorInstructionView.class);
      checkBuilderRequirement(composeUpstreamBridge, app.telvanex.instruction.ObtaViaCreatorInstructionComposeBridge.class);
      checkBuilderRequirement(parentComponent, ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent.class);

      // The argument order here must match ComponentImpl's constructor, parent first. Each build()
      // call creates a separate component with its own singletons.
      return new ComponentImpl(
          parentComponent,
              sharedDependency,
              view,
              composeUpstreamBridge);
    }
  }

  private static final class ComponentImpl implements ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent {
    /**
     * This field is assigned before the constructor body, so initialize() can hand this component
     * to componentProvider and from there to the router.
     */
    private final ComponentImpl self = this;
    Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent> componentProvider;
    Provider<ObtaViaCreatorInstructionInteractor> interactorProvider;
    Provider<ObtaViaCreatorInstructionRibInteractor> ribProvider;
    Provider<ObtaViaCreatorInstructionComposeBridge> bridgeProvider;
    Provider<InstructionEvents> presenterProvider;
    Provider<ObtaViaCreatorInstructionView> viewProvider;
    Provider<ObtaViaCreatorInstructionRouter> routerProvider;
    Provider<ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent> parentComponentProvider;
    Provider<ObtaViaCreatorInstructionDependency> sharedDependencyProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> remoteConfigProvider;
    /**
     * This reference is held directly because injectMembers() asks it for analytics and remote
     * config without going through the provider fields.
     */
    private final ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent;

    ComponentImpl(
            ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent,
                ObtaViaCreatorInstructionDependency sharedDependencyParam,
                ObtaViaCreatorInstructionView viewParam,
                ObtaViaCreatorInstructionComposeBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;


      initialize(parentComponent, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }


    /**
     * This provider is not cached. Each get() asks the parent component again, and a null answer
     * raises a NullPointerException instead of being returned.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
        private final ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent;

        AnalyticsProvider(ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return checkNotNullFromComponent(parentComponent.analytics());
        }
    }

    /**
     * Mirrors AnalyticsProvider for getRemoteConfigRepo(), with the same per-call lookup and null
     * check.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
        private final ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent;

        RemoteConfigRepoProvider(ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public RemoteConfigRepo get() {
            return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent parentComponent,
        final ObtaViaCreatorInstructionDependency sharedDependencyParam,
        final ObtaViaCreatorInstructionView viewParam,
        final ObtaViaCreatorInstructionComposeBridge composeUpstreamBridgeParam) {
      // Each factory below keeps the provider references it receives. A provider must therefore be
      // assigned before any line that passes it on, or a null reference would be captured for
      // good.
      this.bridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // the bridge instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) bridgeProvider);
      // The component is exposed through a provider so the router factory can receive this very
      // instance.
      this.componentProvider = InstanceFactory.create((ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent) self);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Memoized, so the first of interactorMP() or rib interactor creation builds the interactor,
      // and both paths then see that one object.
      this.interactorProvider =
          DoubleCheck.provider(
              ObtaViaCreatorInteractorFactory.create(
                  parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers are created just before the rib factory that takes them; moving them
      // below it would pass null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
      // The rib factory's get() constructs the rib interactor from the shared interactor and
      // injects the presenter, analytics and remote config. DoubleCheck limits that to once per
      // component.
      this.ribProvider =
          DoubleCheck.provider(ObtaViaCreatorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The first router() call triggers the whole chain: component, view, rib interactor and, if
      // needed, the interactor.
      this.routerProvider =
          DoubleCheck.provider(
              ObtaViaCreatorRouterFactory.create(componentProvider, viewProvider, ribProvider));
    }

    /**
     * Used by inject() for a rib interactor built elsewhere. It sets the presenter, analytics and
     * remote config just as the rib factory does, but does not replace the interactor given to
     * that instance's constructor.
     */
    private ObtaViaCreatorInstructionRibInteractor injectMembers(ObtaViaCreatorInstructionRibInteractor instance) {
      Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
        RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public ObtaViaCreatorInstructionInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public ObtaViaCreatorInstructionRouter router() {
      return routerProvider.get();
    }

    /**
     * The instance is changed in place; the return value of injectMembers() is dropped.
     */
    @Override
    public void inject(ObtaViaCreatorInstructionRibInteractor interactor) {
      injectMembers(interactor);
    }
  }
}
