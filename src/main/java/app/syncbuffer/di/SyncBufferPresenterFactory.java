/*
 * Creates a SyncBufferInteractorNode around a SyncBufferInteractor, then injects the RibView as
 * presenter plus analytics and remote config. Construction and injection happen in one get(), so
 * callers receive a fully populated node. SyncBufferComponent memoizes this factory, so the node
 * is made once per component.
 */
package app.syncbuffer.di;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer.SyncBufferInteractor;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;
import rib.RibView;

public final class SyncBufferPresenterFactory implements Factory<SyncBufferInteractorNode> {
    private final Provider<SyncBufferInteractor> interactorProvider;

    private final Provider<RibView> viewProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public SyncBufferPresenterFactory(Provider<SyncBufferInteractor> interactorProvider,
                                      Provider<RibView> viewProvider,
                                      Provider<AnalyticsTracker> analyticsProvider,
                                      Provider<RemoteConfigRepo> configProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = configProvider;
    }

    public static SyncBufferPresenterFactory create(Provider<SyncBufferInteractor> interactorProvider,
                                                    Provider<RibView> viewProvider,
                                                    Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> configProvider) {
        return new SyncBufferPresenterFactory(interactorProvider, viewProvider, analyticsProvider, configProvider);
    }

    /**
     * Constructor injection only: the node returned here has no presenter, analytics or remote
     * config until get() injects them.
     */
    public static SyncBufferInteractorNode newInstance(SyncBufferInteractor interactor) {
        return new SyncBufferInteractorNode(interactor);
    }

    @Override
    public SyncBufferInteractorNode get() {
        // The node must exist before members can be injected, and all three injections run before
        // it is returned.
        SyncBufferInteractorNode instance = newInstance(interactorProvider.get());
        // Each injection resolves its provider at that moment. In SyncBufferComponent, analytics
        // and remote config come straight from the parent and are not cached.
        PresenterInjector.injectPresenter(instance, viewProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
        return instance;
    }
}
