/*
 * Creates a RallaLioInteractorImpl around the shared-code interactor passed to its constructor,
 * then sets the presenter, analytics tracker and remote config repo by member injection. get()
 * performs these steps in that order, reading each provider once per call.
 */
package rallalio;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;


import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor;

/**
 * Produces a RallaLioInteractorImpl despite its name. Every get() builds a new instance, and
 * single-instance reuse comes only from the DoubleCheck wrapper in the component.
 */
public final class RallaLioPresenterFactory implements Factory<RallaLioInteractorImpl> {
    private final Provider<RallaLioInteractor> interactorProvider;

    private final Provider<zalvilia.RallaLioInteractor> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public RallaLioPresenterFactory(
            Provider<RallaLioInteractor> interactorProvider, Provider<zalvilia.RallaLioInteractor> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static RallaLioPresenterFactory create(
            Provider<RallaLioInteractor> interactorProvider, Provider<zalvilia.RallaLioInteractor> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new RallaLioPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Performs no member injection; a caller that uses this directly must set the presenter,
     * analytics tracker and remote config repo itself, as get() does.
     */
    public static RallaLioInteractorImpl newInstance(RallaLioInteractor interactor) {
        return new RallaLioInteractorImpl(interactor);
    }

    @Override
    public RallaLioInteractorImpl get() {
        // Under the component's wiring, both the interactor and the presenter come from scoped
        // providers, so the bridge injected on the next step is the same object the interactor was
        // built with.
        RallaLioInteractorImpl instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // If any provider throws, the partly filled instance is dropped and never returned.
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
