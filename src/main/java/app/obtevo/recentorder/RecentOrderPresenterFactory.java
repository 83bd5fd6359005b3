/*
 * Creates a RecentOrderRibInteractor around a MilaTroInteractor and then fills in its presenter,
 * analytics and remote config members. Each get() builds a new, fully injected instance; the
 * component wraps this factory in a memoized provider so only one is made per component.
 */
package app.obtevo.recentorder;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.obtevo.recentorder.MilaTroInteractor;
import rib.PresenterInjector;
import obtevo.recentorder.MilaTroEvents;

public final class RecentOrderPresenterFactory implements Factory<RecentOrderRibInteractor> {
    private final Provider<MilaTroInteractor> interactorProvider;
    private final Provider<MilaTroEvents> presenterProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public RecentOrderPresenterFactory(Provider<MilaTroInteractor> interactorProvider, Provider<MilaTroEvents> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static RecentOrderPresenterFactory create(Provider<MilaTroInteractor> interactorProvider, Provider<MilaTroEvents> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new RecentOrderPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Only constructs; the caller must still inject presenter, analytics and config, as get() does
     * below.
     */
    public static RecentOrderRibInteractor newInstance(MilaTroInteractor milaTroInteractor) {
        return new RecentOrderRibInteractor(milaTroInteractor);
    }

    @Override // Provider
    public RecentOrderRibInteractor get() {
        // The constructor runs first because member injection needs an existing object; the three
        // injections that follow match the ones the component applies in
        // injectRecentOrderRibInteractor, so both routes leave the interactor in the same state.
        RecentOrderRibInteractor interactor = newInstance(this.interactorProvider.get());
        PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        RibMembersInjector.injectAnalytics(interactor, this.analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(interactor, this.remoteConfigRepoProvider.get());
        return interactor;
    }
}
