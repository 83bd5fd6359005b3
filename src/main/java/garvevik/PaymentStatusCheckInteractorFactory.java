/*
 * Produces the payment status check interactor from an HTTP client, the parent component, the
 * shared dependency and a ResultSpec presenter by handing them to the module's provider method.
 * The factory keeps only provider references and builds a new interactor on every get(). The
 * component's DoubleCheck wrapper turns that into one interactor per component.
 */
package garvevik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.result4.ResultSpec;
import io.ktor.client.HttpClient;
import in.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckInteractor;
import miledor.PaymentStatusCheckDependency;

/**
 * Holds only provider references, so building it resolves nothing, and the HTTP client is not
 * requested until get().
 */
public final class PaymentStatusCheckInteractorFactory implements Factory<PaymentStatusCheckInteractor> {
    private final Provider<HttpClient> httpClientProvider;

    private final Provider<PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent> parentComponentProvider;

    private final Provider<PaymentStatusCheckDependency> sharedDependencyProvider;

    private final Provider<ResultSpec> presenterProvider;

    public PaymentStatusCheckInteractorFactory(Provider<HttpClient> httpClientProvider,
                                               Provider<PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent> parentComponentProvider,
                                               Provider<PaymentStatusCheckDependency> sharedDependencyProvider,
                                               Provider<ResultSpec> presenterProvider) {
        this.httpClientProvider = httpClientProvider;
        this.parentComponentProvider = parentComponentProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PaymentStatusCheckInteractor get() {
        // Resolves the providers in constructor order; the HTTP client comes from the parent anew
        // each time this runs.
        return provideInteractorMP(httpClientProvider.get(), parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get());
    }

    public static PaymentStatusCheckInteractorFactory create(
            Provider<HttpClient> httpClientProvider,
            Provider<PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent> parentComponentProvider,
            Provider<PaymentStatusCheckDependency> sharedDependencyProvider,
            Provider<ResultSpec> presenterProvider) {
        return new PaymentStatusCheckInteractorFactory(httpClientProvider, parentComponentProvider, sharedDependencyProvider, presenterProvider);
    }

    /**
     * The presenter arrives here under the name viewModel and is the same ResultSpec value the
     * factory holds as presenterProvider. A null from the module throws NullPointerException.
     */
    public static PaymentStatusCheckInteractor provideInteractorMP(HttpClient httpClient,
                                                                   PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent,
                                                                   PaymentStatusCheckDependency sharedDependency,
                                                                   ResultSpec viewModel) {
        return Preconditions.checkNotNullFromProvides(PaymentStatusCheckModule.provideInteractorMP(httpClient, parentComponent, sharedDependency, viewModel));
    }

}
