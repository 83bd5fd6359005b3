package wallet3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

import network.ApiHttpClient;
import wallet.invoices.InvoiceRepository;

/**
 * Builds an InvoiceRepository from the gateway HTTP client on every get(). Any reuse depends on
 * the caller caching it.
 */
public final class PendingInvoiceRepoFactory implements Factory<InvoiceRepository> {
    private final Provider<ApiHttpClient> gatewayOkHttpClientProvider;

    public PendingInvoiceRepoFactory(Provider<ApiHttpClient> gatewayOkHttpClientProvider) {
        this.gatewayOkHttpClientProvider = gatewayOkHttpClientProvider;
    }

    public static PendingInvoiceRepoFactory create(
            Provider<ApiHttpClient> gatewayOkHttpClientProvider) {

        return new PendingInvoiceRepoFactory(gatewayOkHttpClientProvider);
    }

    /**
     * If the module method returns null, this throws NullPointerException instead of returning it.
     */
    public static InvoiceRepository providePendingInvoiceRepo(ApiHttpClient gatewayOkHttpClient) {
        return Preconditions.checkNotNullFromProvides(ZaldeLioModule.providePendingInvoiceRepo(gatewayOkHttpClient));
    }

    @Override
    public InvoiceRepository get() {
        return providePendingInvoiceRepo(gatewayOkHttpClientProvider.get());
    }
}
