/*
 * Builds a FailureListener from the interactor through ZaldeLioModule.provideFailureListener, with
 * no caching of its own.
 */
package wallet3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

import failure.FailureListener;
import in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor;

public final class RequestFailureListenerFactory implements Factory<FailureListener> {
    private final Provider<ZaldeLioInteractor> interactorProvider;

    public RequestFailureListenerFactory(Provider<ZaldeLioInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static RequestFailureListenerFactory create(
            Provider<ZaldeLioInteractor> interactorProvider) {

        return new RequestFailureListenerFactory(interactorProvider);
    }

    /**
     * A null from the module throws NullPointerException via checkNotNullFromProvides.
     */
    public static FailureListener provideFailureListener(ZaldeLioInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(ZaldeLioModule.provideFailureListener(interactor));
    }

    @Override
    public FailureListener get() {
        // Reading the interactor here means the listener is never made before the interactor; in
        // the component both are cached, so the listener wraps the one shared interactor.
        return provideFailureListener(interactorProvider.get());
    }
}
