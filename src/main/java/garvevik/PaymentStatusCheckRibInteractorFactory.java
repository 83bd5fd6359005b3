/*
 * Creates a payment status check rib interactor around the shared interactor, then injects its
 * presenter, analytics tracker and remote config repo in that order, matching the component's
 * inject(). Each get() constructs a new instance. The component's scoped wrapper keeps it to one
 * per component, wrapping the component's single interactor.
 */
package garvevik;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.result4.ResultSpec;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckInteractor;

/**
 * Keeps provider references only; nothing is resolved until get() is called.
 */
public final class PaymentStatusCheckRibInteractorFactory implements Factory<PaymentStatusCheckRibInteractor> {
    private final Provider<PaymentStatusCheckInteractor> interactorProvider;

    private final Provider<ResultSpec> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public PaymentStatusCheckRibInteractorFactory(Provider<PaymentStatusCheckInteractor> interactorProvider,
                                                  Provider<ResultSpec> presenterProvider,
                                                  Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    @Override
    public PaymentStatusCheckRibInteractor get() {
        // Construction comes before injection, so the presenter, tracker and config repo are unset
        // while the constructor runs.
        PaymentStatusCheckRibInteractor instance = newInstance(interactorProvider.get());
        // If a provider throws, the partly injected instance is dropped rather than returned.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static PaymentStatusCheckRibInteractorFactory create(
            Provider<PaymentStatusCheckInteractor> interactorProvider,
            Provider<ResultSpec> presenterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new PaymentStatusCheckRibInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Covers construction only; get() performs the member injection.
     */
    public static PaymentStatusCheckRibInteractor newInstance(
            PaymentStatusCheckInteractor interactor) {
        return new PaymentStatusCheckRibInteractor(interactor);
    }

}
