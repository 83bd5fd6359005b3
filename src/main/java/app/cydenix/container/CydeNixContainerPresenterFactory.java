/*
 * Builds a ContainerInteractorImpl around a CydeNixContainerInteractor, then fills three members
 * on it: the presenter through PresenterInjector, and analytics and remote config through
 * RibMembersInjector. Construction and member injection are separate steps. newInstance alone
 * returns an object whose injected members are still unset; only get does both steps.
 */
package app.cydenix.container;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.paymentcontainer.state.ContainerStateSource;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor;

public final class CydeNixContainerPresenterFactory implements Factory<ContainerInteractorImpl> {
    private final Provider<CydeNixContainerInteractor> interactorProvider;

    private final Provider<ContainerStateSource> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public CydeNixContainerPresenterFactory(
            Provider<CydeNixContainerInteractor> interactorProvider,
            Provider<ContainerStateSource> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static CydeNixContainerPresenterFactory create(
            Provider<CydeNixContainerInteractor> interactorProvider,
            Provider<ContainerStateSource> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new CydeNixContainerPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Takes only the wrapped interactor. The other three providers held by this factory feed the
     * member injection in get, not the constructor.
     */
    public static ContainerInteractorImpl newInstance(
            CydeNixContainerInteractor interactor) {
        return new ContainerInteractorImpl(interactor);
    }

    @Override
    public ContainerInteractorImpl get() {
        ContainerInteractorImpl instance = newInstance(interactorProvider.get());
        // Injection runs after construction and before return, so callers of get never receive a
        // half-filled instance. The three injections follow the same order as the component's
        // injectContainerInteractorImpl.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
