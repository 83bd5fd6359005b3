/*
 * Supplies an OnlinePaymentStatusRepository by passing the parent component and a PaymentStatusApi
 * to PaymentSummaryModule.onlinePaymentStatusRepo, and rejects a null result.
 * DaggerPaymentSummaryComponent feeds it the cached payment status service and wraps this factory
 * in DoubleCheck, so only the first get() there reaches the module.
 */
package app.paymentsummary;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.paymentstatus.OnlinePaymentStatusRepository;
import app.paymentstatus2.PaymentStatusApi;

public final class OnlinePaymentStatusRepoFactory implements Factory<OnlinePaymentStatusRepository> {
    private final Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider;

    private final Provider<PaymentStatusApi> paymentStatusApiProvider;

    public OnlinePaymentStatusRepoFactory(
            Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider,
            Provider<PaymentStatusApi> paymentStatusApiProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.paymentStatusApiProvider = paymentStatusApiProvider;
    }

    public static OnlinePaymentStatusRepoFactory create(
            Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider,
            Provider<PaymentStatusApi> paymentStatusApiProvider) {
        return new OnlinePaymentStatusRepoFactory(parentComponentProvider, paymentStatusApiProvider);
    }

    /**
     * A static form for callers that already hold both objects; it applies the same null check as
     * get().
     */
    public static OnlinePaymentStatusRepository onlinePaymentStatusRepo(
            PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponentProvider,
            PaymentStatusApi paymentStatusApiProvider) {
        return Preconditions.checkNotNullFromProvides(
                PaymentSummaryBuilder.PaymentSummaryModule.onlinePaymentStatusRepo(parentComponentProvider,
                        paymentStatusApiProvider));
    }

    @Override
    public OnlinePaymentStatusRepository get() {
        // Both providers are resolved on every call. In the component the parent provider is an
        // InstanceFactory, so it always yields the same parent object.
        return onlinePaymentStatusRepo(parentComponentProvider.get(), paymentStatusApiProvider.get());
    }
}
