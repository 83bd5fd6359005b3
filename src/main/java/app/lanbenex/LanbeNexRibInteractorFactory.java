/*
 * Creates the RIB interactor in two stages: construction with the shared interactor, then field
 * injection of the presenter, analytics and remote config. Each get() resolves all four providers
 * and returns a new, fully injected instance; any caching comes from the component's DoubleCheck
 * wrapper.
 */
package app.lanbenex;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexInteractor;
import payment.termination.LanbeNexActions;
import rib.PresenterInjector;

public final class LanbeNexRibInteractorFactory implements Factory<LanbeNexRibInteractor> {
    private final Provider<LanbeNexInteractor> interactorProvider;

    private final Provider<LanbeNexActions> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public LanbeNexRibInteractorFactory(Provider<LanbeNexInteractor> interactorProvider,
                                                  Provider<LanbeNexActions> presenterProvider,
                                                  Provider<AnalyticsTracker> analyticsProvider,
                                                  Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public LanbeNexRibInteractor get() {
        // Only the shared interactor exists during construction; the other members are set
        // afterwards, so the constructor cannot rely on them.
        LanbeNexRibInteractor instance = newInstance(interactorProvider.get());
        // Injection order is presenter, analytics, then remote config, the same order the
        // component's inject path uses.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static LanbeNexRibInteractorFactory create(Provider<LanbeNexInteractor> interactorProvider,
                                                                Provider<LanbeNexActions> presenterProvider,
                                                                Provider<AnalyticsTracker> analyticsProvider,
                                                                Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new LanbeNexRibInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Constructs without injecting members; a caller using this directly must inject the
     * presenter, analytics and remote config itself.
     */
    public static LanbeNexRibInteractor newInstance(LanbeNexInteractor interactor) {
        return new LanbeNexRibInteractor(interactor);
    }
}
