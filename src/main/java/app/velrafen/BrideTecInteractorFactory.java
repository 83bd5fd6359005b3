/*
 * Dagger factory producing RenteRiaInteractorHost: the RenteRiaInteractor goes into the
 * constructor, and the presenter, analytics tracker and remote-config repo are set afterwards
 * through PresenterInjector and RibMembersInjector. get runs construction, then the three
 * injections in fixed order, and returns the wired host.
 */
package app.velrafen;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import bridetec.RenteRiaView;

import in.porter.driverapp.shared.root.base.renteria.RenteRiaInteractor;

/**
 * Builds a new RenteRiaInteractorHost on each get; keeping a single instance is left to
 * the component's DoubleCheck.
 */
public final class BrideTecInteractorFactory implements Factory<RenteRiaInteractorHost> {
    /**
     * Source of the only constructor argument; the other three providers feed member injection
     * alone.
     */
    private final Provider<RenteRiaInteractor> interactorProvider;

    private final Provider<RenteRiaView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public BrideTecInteractorFactory(Provider<RenteRiaInteractor> interactorProvider,
            Provider<RenteRiaView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static BrideTecInteractorFactory create(
            Provider<RenteRiaInteractor> interactorProvider,
            Provider<RenteRiaView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        return new BrideTecInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
    }

    /**
     * Construction only: a host made here has no presenter, analytics or remote config until
     * something injects them, as the component's inject method does.
     */
    public static RenteRiaInteractorHost newInstance(RenteRiaInteractor interactor) {
        return new RenteRiaInteractorHost(interactor);
    }

    @Override
    public RenteRiaInteractorHost get() {
        RenteRiaInteractorHost instance = newInstance(interactorProvider.get());
        // Injection writes onto the instance newInstance just returned, so it must come after
        // construction; the cast repeats the provider's own type.
        PresenterInjector.injectPresenter(instance, (RenteRiaView) presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
        return instance;
    }
}
