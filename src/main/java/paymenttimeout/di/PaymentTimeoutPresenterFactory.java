/*
 * Creates a PaymentTimeoutInteractor around a PaymentTimeoutPopupInteractor and then injects its
 * presenter, analytics tracker and remote config repo. Construction and member injection happen
 * together in one get() call. The component's inject() performs the same three injections on
 * instances constructed elsewhere. Nothing is cached here, so each get() yields a new object;
 * PaymentTimeoutPopupComponent wraps this factory in DoubleCheck.
 */
package paymenttimeout.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import payment.timeout.popup.PaymentTimeoutPopupView;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupInteractor;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentTimeoutPresenterFactory implements Factory<PaymentTimeoutInteractor> {

    private final Provider<PaymentTimeoutPopupInteractor> interactorProvider;

    private final Provider<PaymentTimeoutPopupView> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PaymentTimeoutPresenterFactory(Provider<PaymentTimeoutPopupInteractor> interactorProvider, Provider<PaymentTimeoutPopupView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    /**
     * Stores the four providers as given, with no null checks.
     */
    public static PaymentTimeoutPresenterFactory create(Provider<PaymentTimeoutPopupInteractor> interactorProvider, Provider<PaymentTimeoutPopupView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PaymentTimeoutPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Only constructs the object. The presenter, analytics and remote config stay unset until
     * get() or inject() fills them.
     */
    public static PaymentTimeoutInteractor newInstance(PaymentTimeoutPopupInteractor interactor) {
        return new PaymentTimeoutInteractor(interactor);
    }

    @Override
    public PaymentTimeoutInteractor get() {
        // Construction must precede injection. The injections then run in order: presenter,
        // analytics, remote config; a provider that throws leaves the rest undone.
        PaymentTimeoutInteractor instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
