/*
 * Builds an app.orderaccepted2 presenter around an interactor and then sets three more members on
 * it: the orderaccepted2 presenter, an analytics tracker and a remote config repository. Each
 * get() returns a new, fully populated instance; the component caches one through DoubleCheck.
 */
package app.orderaccepted2;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.OrderAcceptedInteractor;


import rib.PresenterInjector;

import analytics14.AnalyticsTracker;

public final class PresenterFactory implements Factory<OrderAcceptedPresenter> {
    private final Provider<OrderAcceptedInteractor> interactorProvider;

    /**
     * Supplies the orderaccepted2 presenter, a different type from the OrderAcceptedPresenter this
     * factory builds.
     */
    private final Provider<orderaccepted2.OrderAcceptedPresenter> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PresenterFactory(Provider<OrderAcceptedInteractor> interactorProvider,
            Provider<orderaccepted2.OrderAcceptedPresenter> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static PresenterFactory create(Provider<OrderAcceptedInteractor> interactorProvider,
            Provider<orderaccepted2.OrderAcceptedPresenter> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Runs only the constructor step: the three injected members are not set yet, so the
     * presenter's constructor can use only the interactor.
     */
    public static OrderAcceptedPresenter newInstance(OrderAcceptedInteractor interactor) {
        return new OrderAcceptedPresenter(interactor);
    }

    @Override
    public OrderAcceptedPresenter get() {
        OrderAcceptedPresenter instance = newInstance(interactorProvider.get());
        // Members are set only after construction, one after another; if any provider throws, the
        // exception propagates and the partly filled instance is never returned.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
