/*
 * get first asks the interactor provider for an interactor and constructs the node around it. It
 * then pulls the presenter, the analytics tracker and the remote config repo and hands each to
 * PresenterInjector or RibMembersInjector. The presenter provider here supplies a
 * ScheduleOrderView, not a node.
 */
package scheduleorder.di;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.GalbeLioInteractor;

import analytics14.AnalyticsTracker;

import app.order.viewmodel.ScheduleOrderView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

/**
 * Builds the GalbeLioNode and fills its presenter, analytics and remote-config members.
 * Each get() makes a new node, so sharing depends on the caller memoizing it.
 */
public final class GalbeLioPresenterFactory implements Factory<GalbeLioNode> {
    private final Provider<GalbeLioInteractor> interactorProvider;

    private final Provider<ScheduleOrderView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public GalbeLioPresenterFactory(
            Provider<GalbeLioInteractor> interactorProvider,
            Provider<ScheduleOrderView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider
    ) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static GalbeLioPresenterFactory create(
            Provider<GalbeLioInteractor> interactorProvider,
            Provider<ScheduleOrderView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider
    ) {
        return new GalbeLioPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
    }

    /**
     * Sets none of the three injected members; get() does that afterwards, so a node from this
     * method alone has not yet been injected.
     */
    public static GalbeLioNode newInstance(GalbeLioInteractor interactor) {
        return new GalbeLioNode(interactor);
    }

    @Override
    public GalbeLioNode get() {
        // The node must exist before any injector runs, because each one writes into it. Nothing
        // is null-checked here, so a null from a provider goes straight to the injector.
        GalbeLioNode instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
        return instance;
    }
}
