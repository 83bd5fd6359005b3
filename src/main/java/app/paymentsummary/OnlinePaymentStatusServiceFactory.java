/*
 * Turns an HttpClient provider into a PaymentStatusApi through
 * PaymentSummaryModule.onlinePaymentStatusService. The client is resolved only when get() is
 * called, and a null result is rejected.
 */
package app.paymentsummary;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.paymentstatus2.PaymentStatusApi;
import io.ktor.client.HttpClient;

public final class OnlinePaymentStatusServiceFactory implements Factory<PaymentStatusApi> {
    private final Provider<HttpClient> httpClientProvider;

    public OnlinePaymentStatusServiceFactory(Provider<HttpClient> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    public static OnlinePaymentStatusServiceFactory create(Provider<HttpClient> httpClientProvider) {
        return new OnlinePaymentStatusServiceFactory(httpClientProvider);
    }

    public static PaymentStatusApi onlinePaymentStatusService(HttpClient httpClientProvider) {
        return Preconditions.checkNotNullFromProvides(
                PaymentSummaryBuilder.PaymentSummaryModule.onlinePaymentStatusService(httpClientProvider));
    }

    @Override
    public PaymentStatusApi get() {
        // Each call resolves the client and asks the module again; in
        // DaggerPaymentSummaryComponent the DoubleCheck wrapper limits this to the first request.
        return onlinePaymentStatusService(httpClientProvider.get());
    }
}
