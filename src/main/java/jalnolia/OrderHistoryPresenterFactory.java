/*
 * Creates an OrderHistoryInteractor around a ZalsaRelInteractor, then fills in its presenter,
 * analytics tracker and remote config repo. Construction and member injection happen in a single
 * get(), using the same three injections the component's inject() applies to instances made
 * elsewhere.
 */
package jalnolia;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.orderhistory.ZalsaRelUi;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderHistoryPresenterFactory implements Factory<OrderHistoryInteractor> {

    private final Provider<ZalsaRelInteractor> interactorProvider;

    private final Provider<ZalsaRelUi> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public OrderHistoryPresenterFactory(Provider<ZalsaRelInteractor> interactorProvider, Provider<ZalsaRelUi> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static OrderHistoryPresenterFactory create(Provider<ZalsaRelInteractor> interactorProvider, Provider<ZalsaRelUi> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new OrderHistoryPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Only constructs the object. It still lacks its presenter, analytics and remote config until
     * get() or the component's inject() supplies them.
     */
    public static OrderHistoryInteractor newInstance(ZalsaRelInteractor interactor) {
        return new OrderHistoryInteractor(interactor);
    }

    @Override
    public OrderHistoryInteractor get() {
        // The instance must exist before anything can be injected, so construction comes first.
        // The injections then follow in order: presenter, analytics, remote config.
        OrderHistoryInteractor instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
