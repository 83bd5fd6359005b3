/*
 * Builds the interactor node for the branding fee payment options RIB and fills in its members.
 * get first constructs the node around the interactor, then sets the presenter, the analytics and
 * the remote config, each taken from its provider at call time. PelviRiaComponentImpl wraps this
 * factory in DoubleCheck, so within one component get runs only once.
 */
package app.pelviria;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsInteractor;
import rib.PresenterInjector;
import paymentoptions.RallaViaOptionsView2;

/**
 * Creates a {@link RallaViaOptionsInteractorNode} and injects its members.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelviRiaMembersInjector implements Factory<RallaViaOptionsInteractorNode> {
  // Resolved once per get, only for the node's constructor. The other three providers are used
  // after construction.
  private final Provider<RallaViaOptionsInteractor> interactorProvider;

  private final Provider<RallaViaOptionsView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PelviRiaMembersInjector(Provider<RallaViaOptionsInteractor> interactorProvider,
      Provider<RallaViaOptionsView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RallaViaOptionsInteractorNode get() {
    // The node has to exist before members can be injected into it, so construction comes first.
    RallaViaOptionsInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // These are the same three members that PelviRiaComponentImpl sets in inject for nodes
    // created elsewhere, so keep both lists in step.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // In PelviRiaComponentImpl the analytics and remote config providers call into the parent
    // component, so they are fetched fresh for each get.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }

  public static PelviRiaMembersInjector create(
      Provider<RallaViaOptionsInteractor> interactorProvider,
      Provider<RallaViaOptionsView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PelviRiaMembersInjector(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  // Constructs the node with only the interactor. The presenter, analytics and remote config are
  // left unset for the caller to inject, as get does.
  public static RallaViaOptionsInteractorNode newInstance(
      RallaViaOptionsInteractor interactor) {
    return new RallaViaOptionsInteractorNode(interactor);
  }
}
