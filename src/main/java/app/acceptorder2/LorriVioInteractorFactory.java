/*
 * Creates a LorriVioInteractorNode around a LorriVioInteractor, then sets three members on it: the
 * presenter, the analytics tracker and the remote config repo. get() reads all four providers on
 * every call and returns a new node each time. One shared node therefore depends on the caller
 * wrapping this factory in a scoped provider, as AcceptOrderComponent does.
 */
package app.acceptorder2;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor;

import acceptorder4.AcceptOrderViewModel;

import analytics14.AnalyticsTracker;

public final class LorriVioInteractorFactory implements Factory<LorriVioInteractorNode> {
    private final Provider<LorriVioInteractor> interactorProvider;

    private final Provider<AcceptOrderViewModel> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public LorriVioInteractorFactory(Provider<LorriVioInteractor> interactorProvider,
            Provider<AcceptOrderViewModel> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static LorriVioInteractorFactory create(Provider<LorriVioInteractor> interactorProvider,
            Provider<AcceptOrderViewModel> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        return new LorriVioInteractorFactory(interactorProvider, presenterProvider, analyticsProvider,
                remoteConfigProvider);
    }

    /**
     * Only constructs the node. A node from here lacks presenter, analytics and remote config repo
     * until they are injected separately, for example through the component's inject().
     */
    public static LorriVioInteractorNode newInstance(LorriVioInteractor interactor) {
        return new LorriVioInteractorNode(interactor);
    }

    @Override
    public LorriVioInteractorNode get() {
        LorriVioInteractorNode instance = newInstance(interactorProvider.get());
        // Members are set after construction, so the node's constructor cannot use them. The
        // interactor provider is read before any of the others.
        Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
        return instance;
    }
}
