/*
 * Creates a WalletCardV2Interactor by pulling five inputs from providers and passing them to
 * WalletCardV2Module.provideInteractorMP, which does the actual construction. The component in
 * this package wraps this factory in DoubleCheck, so although get() builds anew on every call, the
 * component makes one interactor per instance. Each provider is read on each get(), so their
 * caching, if any, comes from the providers passed in.
 */
package app.di.wallet;

import app.navigation.factory.CountryCurrencyProvider;
import app.navigation.factory.GoOnlineStatusChecker;
import app.walletcard.WalletCardDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nortavan.WalletCardEvents;

import in.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.WalletCardV2Interactor;

public final class WalletCardV2InteractorFactory implements Factory<WalletCardV2Interactor> {
    private final Provider<WalletCardV2Builder.WalletCardV2ParentComponent> parentComponentProvider;

    private final Provider<WalletCardDependency> sharedDependencyProvider;

    /**
     * In the component this receives the bridge provider, cast to supply WalletCardEvents.
     */
    private final Provider<WalletCardEvents> presenterProvider;

    /**
     * Despite its name this supplies a CountryCurrencyProvider; the component passes the provider
     * built from the country repository.
     */
    private final Provider<CountryCurrencyProvider> composeUpstreamBridgeProvider;

    /**
     * Supplies a GoOnlineStatusChecker; the component passes the provider built from the online
     * status repository.
     */
    private final Provider<GoOnlineStatusChecker> goOnlineStatusRepoProvider;

    public WalletCardV2InteractorFactory(Provider<WalletCardV2Builder.WalletCardV2ParentComponent> parentComponentProvider,
            Provider<WalletCardDependency> sharedDependencyProvider, Provider<WalletCardEvents> presenterProvider,
            Provider<CountryCurrencyProvider> composeUpstreamBridgeProvider,
            Provider<GoOnlineStatusChecker> goOnlineStatusRepoProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.presenterProvider = presenterProvider;
        this.composeUpstreamBridgeProvider = composeUpstreamBridgeProvider;
        this.goOnlineStatusRepoProvider = goOnlineStatusRepoProvider;
    }

    public static WalletCardV2InteractorFactory create(
            Provider<WalletCardV2Builder.WalletCardV2ParentComponent> parentComponentProvider,
            Provider<WalletCardDependency> sharedDependencyProvider, Provider<WalletCardEvents> presenterProvider,
            Provider<CountryCurrencyProvider> composeUpstreamBridgeProvider,
            Provider<GoOnlineStatusChecker> goOnlineStatusRepoProvider) {
        return new WalletCardV2InteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider,
                composeUpstreamBridgeProvider, goOnlineStatusRepoProvider);
    }

    public static WalletCardV2Interactor provideInteractorMP(WalletCardV2Builder.WalletCardV2ParentComponent parentComponent,
            WalletCardDependency sharedDependency, WalletCardEvents presenter, CountryCurrencyProvider composeUpstreamBridge,
            GoOnlineStatusChecker goOnlineStatusRepo) {
        // A null result from the module method throws a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(WalletCardV2Module.provideInteractorMP(parentComponent, sharedDependency,
                presenter, composeUpstreamBridge, goOnlineStatusRepo));
    }

    @Override
    public WalletCardV2Interactor get() {
        // Providers are read in the same order as the module method's parameters: parent, shared
        // dependency, presenter, CountryCurrencyProvider, GoOnlineStatusChecker.
        return provideInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get(),
                composeUpstreamBridgeProvider.get(), goOnlineStatusRepoProvider.get());
    }
}
