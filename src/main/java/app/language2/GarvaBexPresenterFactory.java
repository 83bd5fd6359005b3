/*
 * Creates a GarvaBexInteractor2 around a shared GarvaBexHomeScreenInteractor and then sets its
 * presenter, analytics and remote config through member injectors. Each get makes a new
 * GarvaBexInteractor2 and reads all four providers, and caching is left to the caller. newInstance
 * performs only the constructor step for callers that set the members themselves.
 */
package app.language2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.applanguage.GarvaBexView2;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor;
import rib.PresenterInjector;

/**
 * Builds GarvaBexInteractor2 in two phases: constructor injection first, then the
 * presenter, analytics and remote config are set as members.
 */
public final class GarvaBexPresenterFactory implements Factory<GarvaBexInteractor2> {
    private final Provider<GarvaBexHomeScreenInteractor> interactorProvider;
    private final Provider<GarvaBexView2> presenterProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public GarvaBexPresenterFactory(
            Provider<GarvaBexHomeScreenInteractor> interactorProvider, Provider<GarvaBexView2> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static GarvaBexPresenterFactory create(
            Provider<GarvaBexHomeScreenInteractor> interactorProvider,
            Provider<GarvaBexView2> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new GarvaBexPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Returns an interactor with presenter, analytics and remote config not yet set. A caller
     * using this directly must inject them, as injectGarvaBexInteractor2 does.
     */
    public static GarvaBexInteractor2 newInstance(GarvaBexHomeScreenInteractor interactor) {
        return new GarvaBexInteractor2(interactor);
    }

    @Override
    public GarvaBexInteractor2 get() {
        // The shared interactor is read first because the constructor needs it. The three members
        // are set only after construction, so the constructor cannot rely on them.
        GarvaBexInteractor2 interactor = newInstance(this.interactorProvider.get());
        PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        RibMembersInjector.injectAnalytics(interactor, this.analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(interactor, this.remoteConfigRepoProvider.get());
        return interactor;
    }
}
