/*
 * Builds a new DalvoNexRib on each get() in two stages. First it constructs the Rib from the
 * interactor. Then it resolves the DalvoNexComponent, the analytics tracker and the remote config
 * repo and places them on that instance through PresenterInjector and RibMembersInjector. No
 * instance is kept between calls.
 */
package app.bankdetails.current;

import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import bankdetails3.DalvoNexComponent;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor;

/**
 * Produces a DalvoNexRib. The presenter slot takes a DalvoNexComponent, and
 * analytics and remote config are set after construction.
 */
public final class DalvoNexPresenterFactory implements Factory<DalvoNexRib> {
    private final Provider<DalvoNexInteractor> interactorProvider;
    /**
     * The type is DalvoNexComponent although the name suggests a presenter; its value goes to
     * PresenterInjector.injectPresenter.
     */
    private final Provider<DalvoNexComponent> presenterProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public DalvoNexPresenterFactory(
            Provider<DalvoNexInteractor> interactorProvider,
            Provider<DalvoNexComponent> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static DalvoNexPresenterFactory create(
            Provider<DalvoNexInteractor> interactorProvider,
            Provider<DalvoNexComponent> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new DalvoNexPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    @Override
    public DalvoNexRib get() {
        // Construction has to come first because the injectors set members on an existing
        // instance, so the DalvoNexRib constructor never sees the presenter, analytics or remote
        // config.
        DalvoNexRib instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    /**
     * Builds the Rib with no members set; callers that use this directly must inject the
     * presenter, analytics and remote config themselves.
     */
    public static DalvoNexRib newInstance(DalvoNexInteractor interactor) {
        return new DalvoNexRib(interactor);
    }
}
