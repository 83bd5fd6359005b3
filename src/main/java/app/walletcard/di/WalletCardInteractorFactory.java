/*
 * Produces the wallet card interactor for Dagger. It reads five providers (view, params, listener,
 * parent component, event recorder) and passes their values to
 * WalletCardBuilder.WalletCardModule.interactorMP. The factory stores only providers and caches
 * nothing. In the wallet card component it is wrapped in DoubleCheck, so get() runs once per
 * component there and later requests reuse the result.
 */
package app.walletcard.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor;

import walletcard2.WalletCardListener;
import walletcard2.WalletCardParams;

public final class WalletCardInteractorFactory implements Factory<WalletCardInteractor> {
    private final Provider<WalletCardView> viewProvider;

    private final Provider<WalletCardParams> paramsProvider;

    private final Provider<WalletCardListener> listenerProvider;

    /**
     * In the component this receives parentComponentProvider2, the provider of the builder's
     * parent component, not the component itself.
     */
    private final Provider<WalletCardBuilder.ParentComponent> parentComponentProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    public WalletCardInteractorFactory(Provider<WalletCardView> viewProvider,
            Provider<WalletCardParams> paramsProvider,
            Provider<WalletCardListener> listenerProvider,
            Provider<WalletCardBuilder.ParentComponent> parentComponentProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        this.viewProvider = viewProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
        this.parentComponentProvider = parentComponentProvider;
        this.eventRecorderProvider = eventRecorderProvider;
    }

    public static WalletCardInteractorFactory create(Provider<WalletCardView> viewProvider,
            Provider<WalletCardParams> paramsProvider,
            Provider<WalletCardListener> listenerProvider,
            Provider<WalletCardBuilder.ParentComponent> parentComponentProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        return new WalletCardInteractorFactory(viewProvider, paramsProvider, listenerProvider, parentComponentProvider, eventRecorderProvider);
    }

    /**
     * Static form for callers that hold plain values. checkNotNullFromProvides turns a null module
     * result into a NullPointerException.
     */
    public static WalletCardInteractor interactorMP(WalletCardView view,
            WalletCardParams params, WalletCardListener listener,
            WalletCardBuilder.ParentComponent parentComponent, EventRecorder2 eventRecorder) {
        return checkNotNullFromProvides(WalletCardBuilder.WalletCardModule.interactorMP(view, params, listener, parentComponent, eventRecorder));
    }

    @Override
    public WalletCardInteractor get() {
        // The provider order matches interactorMP's parameters. The event recorder is read last,
        // so in the component a null from parentComponent.eventRecorder() fails only after the
        // other four values have been fetched.
        return interactorMP(viewProvider.get(), paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get(), eventRecorderProvider.get());
    }
}
