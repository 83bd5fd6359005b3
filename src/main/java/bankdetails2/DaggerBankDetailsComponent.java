/*
 * Assembles the bank-details graph. A builder gathers the compose bridge, parent component, shared
 * dependency and bottom-sheet container, checks all four, and creates a component that wires its
 * providers once. The compose bridge is reused as the BankDetailsView presenter, and that same
 * cached object flows into both the interactor and the rib interactor. The interactor, rib
 * interactor and router are each cached, so interactorMP and router share one interactor per
 * component. Analytics and remote config are looked up from the parent when first needed, and
 * inject fills those plus the presenter into a rib interactor built elsewhere.
 */
package bankdetails2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.bankdetails3.BankDetailsComposeBridge;
import bankdetails.ui.BankDetailsView;
import bankdetails2.BankDetailsBuilder.BankDetailsParentComponent;
import bankdetails4.BankDetailsDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import rib.PresenterInjector;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsInteractor;

/**
 *     Component implementation.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBankDetailsComponent {
  // Each call returns a new, empty builder.
  public static BankDetailsBuilder.BankDetailsComponent.Builder builder() {
    return new BankDetailsComponentBuilder();
  }

  // Fields start null; each setter overwrites the previous value and returns this for chaining.
  private static final class BankDetailsComponentBuilder implements BankDetailsBuilder.BankDetailsComponent.Builder {
    private BankDetailsComposeBridge composeUpstreamBridge;

    private BankDetailsParentComponent parentComponent;

    private BankDetailsDependency sharedDependency;

    private ComposeBottomSheetContainer view;

    @Override
    public BankDetailsComponentBuilder composeUpstreamBridge(BankDetailsComposeBridge composeUpstreamBridge) {
      // Null is rejected immediately with NullPointerException rather than later at build.
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public BankDetailsComponentBuilder parentComponent(BankDetailsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BankDetailsComponentBuilder sharedDependency(BankDetailsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public BankDetailsComponentBuilder view(ComposeBottomSheetContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BankDetailsBuilder.BankDetailsComponent build() {
      // Throws IllegalStateException naming the first unset input, checked in this order:
      // dependency, container, bridge, parent.
      Preconditions.checkBuilderRequirement(sharedDependency, BankDetailsDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, BankDetailsComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, BankDetailsParentComponent.class);
      return new BankDetailsComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  private static final class BankDetailsComponentImpl implements BankDetailsBuilder.BankDetailsComponent {
    /**
     * The field initializer runs before the constructor body, so initialize can wrap this
     * component for the router factory.
     */
    private final BankDetailsComponentImpl self = this;

    Provider<BankDetailsComposeBridge> composeUpstreamBridgeProvider;

    Provider<BankDetailsView> presenterProvider;

    Provider<BankDetailsBuilder.BankDetailsComponent> componentProvider;

    Provider<ComposeBottomSheetContainer> viewProvider;

    Provider<BankDetailsParentComponent> parentComponentProvider;

    Provider<BankDetailsInteractor> interactorProvider;

    Provider<BankDetailsRibInteractor> bankDetailsViewProvider;

    Provider<BankDetailsDependency> sharedDependencyProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<BankDetailsRouter> routerProvider;

    /**
     * Kept for inject, which reads analytics and remote config straight from the parent rather
     * than through the providers.
     */
    private final BankDetailsParentComponent parentComponent;

    BankDetailsComponentImpl(BankDetailsParentComponent parentComponent,
        BankDetailsDependency sharedDependency, ComposeBottomSheetContainer viewParam,
        BankDetailsComposeBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependency, viewParam, composeUpstreamBridgeParam);

    }

    private void initialize(BankDetailsParentComponent parentComponent,
        final BankDetailsDependency sharedDependency, final ComposeBottomSheetContainer viewParam,
        BankDetailsComposeBridge composeUpstreamBridgeParam) {
      // Each provider below must be assigned before it is handed to a factory, since factories
      // capture the provider reference when created. The bridge comes first because the presenter
      // provider on the next line wraps it.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // the compose bridge doubles as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Cached, so the first call to interactorMP or to the router chain builds the interactor,
      // and both then see the same object.
      this.interactorProvider = DoubleCheck.provider(BankDetailsInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Needs interactorProvider to be set already. It is cached, so the router and later gets
      // share one rib interactor, and analytics and remote config are read from the parent once
      // for it.
      this.bankDetailsViewProvider = DoubleCheck.provider(BankDetailsViewFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The container provider is passed where the router expects its view; the first get builds
      // the rib interactor and the interactor if they do not exist yet.
      this.routerProvider = DoubleCheck.provider(BankDetailsRouterFactory.create(componentProvider, viewProvider, bankDetailsViewProvider));
    }

    @Override
    public BankDetailsInteractor interactorMP() {
      // Returns the cached interactor; calling this before router() builds it early, and the
      // router then reuses it.
      return interactorProvider.get();
    }

    @Override
    public BankDetailsRouter router() {
      // Later calls return the same cached router.
      return routerProvider.get();
    }

    @Override
    public void inject(BankDetailsRibInteractor rib) {
      injectBankDetailsRibInteractor(rib);
    }

    /**
     * Fills members into a rib interactor created elsewhere and leaves its interactor argument
     * untouched. The presenter is the cached bridge shared with the router path. A null from
     * either parent lookup throws NullPointerException.
     */
    private BankDetailsRibInteractor injectBankDetailsRibInteractor(BankDetailsRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Defers parent.analytics() until get and repeats the lookup on every call, throwing if it
     * returns null.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BankDetailsParentComponent parentComponent;

      AnalyticsProvider(BankDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same deferred, uncached lookup, applied to the remote config repo.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BankDetailsParentComponent parentComponent;

      RemoteConfigRepoProvider(BankDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
