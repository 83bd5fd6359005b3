/*
 * Creates LoggedOutRibInteractor objects. Each get() builds one around the LoggedOutInteractor
 * from its provider, then sets the presenter, analytics tracker and remote config through member
 * injection before returning it. The component wraps this factory in DoubleCheck, so there it runs
 * once.
 */
package app.loggedout;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import in.porter.driverapp.shared.root.loggedout.LoggedOutInteractor;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;
import rib.RibView;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractorFactory implements Factory<LoggedOutRibInteractor> {
    private final Provider<LoggedOutInteractor> loggedOutInteractorProvider;

    private final Provider<RibView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public InteractorFactory(
            Provider<LoggedOutInteractor> loggedOutInteractorProvider,
            Provider<RibView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.loggedOutInteractorProvider = loggedOutInteractorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public LoggedOutRibInteractor get() {
        // The constructor takes only the LoggedOutInteractor. The other three dependencies are set
        // afterwards, so the instance is incomplete until the three injections below finish.
        LoggedOutRibInteractor instance = newInstance(loggedOutInteractorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static InteractorFactory create(
            Provider<LoggedOutInteractor> loggedOutInteractorProvider,
            Provider<RibView> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new InteractorFactory(
                loggedOutInteractorProvider,
                presenterProvider,
                analyticsProvider,
                remoteConfigRepoProvider);
    }

    /**
     * Plain construction with no member injection. Callers that use this directly must inject the
     * presenter, analytics and remote config themselves, as the component's inject method does.
     */
    public static LoggedOutRibInteractor newInstance(LoggedOutInteractor loggedOutInteractor) {
        return new LoggedOutRibInteractor(loggedOutInteractor);
    }
}
