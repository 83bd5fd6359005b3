/*
 * Builds the interactor wrapper that the router receives, then fills its presenter, analytics and
 * remote config members before returning it. Construction and member injection happen together in
 * get(), so a wrapper returned from here needs no separate inject() call. newInstance() only runs
 * the constructor and does none of that injection.
 */
package paymentplatform.view;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor;

import payment.view.PaymentPlatformView2;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

public final class PaymentPlatformViewPresenterFactory implements Factory<PaymentPlatformViewInteractorWrapper> {
    /**
     * presenterProvider supplies the view, while the object this factory returns is the wrapper
     * that the router calls its presenter.
     */
    private final Provider<PaymentPlatformViewInteractor> interactorProvider;
    private final Provider<PaymentPlatformView2> presenterProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PaymentPlatformViewPresenterFactory(Provider<PaymentPlatformViewInteractor> interactorProvider,
                                               Provider<PaymentPlatformView2> presenterProvider,
                                               Provider<AnalyticsTracker> analyticsProvider,
                                               Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public PaymentPlatformViewInteractorWrapper get() {
        // The interactor is requested first; in the component its provider is cached, so every
        // wrapper shares one interactor.
        PaymentPlatformViewInteractorWrapper instance =
                newInstance(interactorProvider.get());
        // Injection order is presenter, analytics, then remote config. Each provider is asked once
        // per get(), and the results are written into the fresh wrapper.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static PaymentPlatformViewPresenterFactory create(Provider<PaymentPlatformViewInteractor> interactorProvider,
                                                             Provider<PaymentPlatformView2> presenterProvider,
                                                             Provider<AnalyticsTracker> analyticsProvider,
                                                             Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PaymentPlatformViewPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Only the constructor runs here, so the three members that get() injects are left for the
     * caller to set.
     */
    public static PaymentPlatformViewInteractorWrapper newInstance(PaymentPlatformViewInteractor interactor) {
        return new PaymentPlatformViewInteractorWrapper(interactor);
    }
}
