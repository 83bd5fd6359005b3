/*
 * Builds a ZaldeLioInteractor2 around the interactor and then sets three members on it in a fixed
 * order: the ResultMapper through PresenterInjector, then analytics and remote config through
 * RibMembersInjector. The four providers are read only inside get(), so constructing the factory
 * creates nothing.
 */
package wallet3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor;

import rib.PresenterInjector;

import app.mapper.constant.ResultMapper;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

/**
 * Creates a new ZaldeLioInteractor2 on every get() and never caches. The component wraps it
 * in DoubleCheck to keep a single instance.
 */
public final class WalletPresenterFactory implements Factory<ZaldeLioInteractor2> {
    /**
     * In the component this provider is cached, so every presenter built here wraps the same
     * interactor.
     */
    private final Provider<ZaldeLioInteractor> interactorProvider;

    private final Provider<ResultMapper> presenterDependencyProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public WalletPresenterFactory(Provider<ZaldeLioInteractor> interactorProvider,
            Provider<ResultMapper> presenterDependencyProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {

        this.interactorProvider = interactorProvider;
        this.presenterDependencyProvider = presenterDependencyProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static WalletPresenterFactory create(
            Provider<ZaldeLioInteractor> interactorProvider,
            Provider<ResultMapper> presenterDependencyProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {

        return new WalletPresenterFactory(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Only runs the constructor; an instance made here alone has none of the three members set,
     * which the component's inject() path supplies separately.
     */
    public static ZaldeLioInteractor2 newInstance(ZaldeLioInteractor interactor) {
        return new ZaldeLioInteractor2(interactor);
    }

    @Override
    public ZaldeLioInteractor2 get() {
        // Fetches the interactor first; in the component this is what builds the interactor when
        // the presenter is requested before interactorMP().
        ZaldeLioInteractor2 instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
