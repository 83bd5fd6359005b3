/*
 * Creates a PaymentInfoInteractorWrapper around an interactor, then injects its presenter,
 * analytics tracker and remote config repo through the shared injector helpers. Construction and
 * member injection happen together in get. The component's inject path differs: it fills members
 * into a wrapper created elsewhere. No instance is cached here, so each get builds and injects a
 * fresh wrapper.
 */
package app.payment.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import paymentinfo.PaymentInfoDismissible;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.payment_platform.payment_info.PaymentInfoInteractor;

/**
 * An instance of PaymentInfoInteractorWrapper is created by this factory.
 */
public final class PaymentInfoViewFactory implements Factory<PaymentInfoInteractorWrapper> {
    private final Provider<PaymentInfoInteractor> interactorProvider;

    private final Provider<PaymentInfoDismissible> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PaymentInfoViewFactory(
            Provider<PaymentInfoInteractor> interactorProvider,
            Provider<PaymentInfoDismissible> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static PaymentInfoViewFactory create(
            Provider<PaymentInfoInteractor> interactorProvider,
            Provider<PaymentInfoDismissible> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PaymentInfoViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Builds the wrapper with only its constructor argument and leaves its members unset, so
     * callers outside get must inject them themselves.
     */
    public static PaymentInfoInteractorWrapper newInstance(PaymentInfoInteractor presenter) {
        return new PaymentInfoInteractorWrapper(presenter);
    }

    @Override
    public PaymentInfoInteractorWrapper get() {
        // In the component this provider is cached, so every wrapper built from it shares one
        // interactor.
        PaymentInfoInteractorWrapper instance = newInstance(interactorProvider.get());
        // Injection can only run after construction because the members are set on the built
        // instance; the presenter must be a PaymentInfoDismissible, which the component supplies
        // from the view.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
