/*
 * Builds an InvoiceRepository from an HTTP client through
 * ZaldeLioModule.providePendingInvoiceRepo, reading the client only when get() runs and caching
 * nothing.
 */
package wallet3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

import io.ktor.client.HttpClient;
import wallet.invoices.InvoiceRepository;

public final class PendingInvoiceRepoFactory implements Factory<InvoiceRepository> {
    private final Provider<HttpClient> gatewayOkHttpClientProvider;

    public PendingInvoiceRepoFactory(Provider<HttpClient> gatewayOkHttpClientProvider) {
        this.gatewayOkHttpClientProvider = gatewayOkHttpClientProvider;
    }

    public static PendingInvoiceRepoFactory create(
            Provider<HttpClient> gatewayOkHttpClientProvider) {

        return new PendingInvoiceRepoFactory(gatewayOkHttpClientProvider);
    }

    /**
     * Null-checks the module result, so a null repository fails here with NullPointerException
     * instead of at its first use.
     */
    public static InvoiceRepository providePendingInvoiceRepo(HttpClient gatewayOkHttpClient) {
        return Preconditions.checkNotNullFromProvides(ZaldeLioModule.providePendingInvoiceRepo(gatewayOkHttpClient));
    }

    @Override
    public InvoiceRepository get() {
        // In the component the client provider asks the parent each time, but the repository cache
        // limits this to one call.
        return providePendingInvoiceRepo(gatewayOkHttpClientProvider.get());
    }
}
