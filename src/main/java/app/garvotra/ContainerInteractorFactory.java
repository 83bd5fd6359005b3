/*
 * Assembles a GarvoTraInteractor2 around a GarvoTraContainerInteractor, then sets its presenter,
 * analytics tracker and remote config through member injectors. Each get() reads every input from
 * its provider at call time. Whether two wrappers share an interactor or presenter therefore
 * depends on whether those providers cache.
 */
package app.garvotra;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerInteractor;

import rib.PresenterInjector;
import rib.RibView;

/**
 * Builds a new GarvoTraInteractor2 on every get(). The component wraps this factory in
 * DoubleCheck to keep one per component.
 */
public final class ContainerInteractorFactory implements Factory<GarvoTraInteractor2> {
    private final Provider<GarvoTraContainerInteractor> interactorProvider;

    private final Provider<RibView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public ContainerInteractorFactory(
            Provider<GarvoTraContainerInteractor> interactorProvider,
            Provider<RibView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        // The constructor only stores the providers; nothing is resolved until get() runs.
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static ContainerInteractorFactory create(
            Provider<GarvoTraContainerInteractor> interactorProvider,
            Provider<RibView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new ContainerInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Only constructs the wrapper. The result has no presenter, analytics or config until the
     * injectors run, as they do in get().
     */
    public static GarvoTraInteractor2 newInstance(GarvoTraContainerInteractor interactor) {
        return new GarvoTraInteractor2(interactor);
    }

    @Override
    public GarvoTraInteractor2 get() {
        GarvoTraInteractor2 instance = newInstance(interactorProvider.get());
        // Injection comes after construction, so the GarvoTraInteractor2 constructor cannot rely
        // on these members. If any provider throws here, the half-built instance is dropped and
        // the exception propagates.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
