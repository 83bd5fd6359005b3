/*
 * Produces the wallet recharge interactor by resolving seven providers, passing the values to
 * WalletRechargeV2Module.provideInteractorMP and rejecting a null result. The instance get()
 * resolves every provider on each call, so without an outer DoubleCheck each call would build a
 * new interactor; the component supplies that wrapper. The static create() and
 * provideInteractorMP() let code build the interactor either from providers or from ready values.
 */
package wallet.recharge;

import analytics7.EventRecorder2;
import app.navigation.factory.CountryCurrencyProvider;
import app.navigation.factory.GoOnlineStatusChecker;
import app.navigation.factory.WalletStreamProvider;
import app.wallet.recharge.RechargeUi;
import app.walletrecharge.WalletRechargeV2Dependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Interactor;

public final class WalletRechargeInteractorProvider implements Factory<WalletRechargeV2Interactor> {
    /**
     * Provides the parent component itself, so the module method receives the whole parent rather
     * than selected getters.
     */
    private final Provider<WalletRechargeV2Builder.ParentComponent> parentComponent;

    private final Provider<WalletRechargeV2Dependency> sharedDependency;

    /**
     * Supplies the presenter contract. The component passes its memoized presenter here, so the
     * interactor and the holder share one object.
     */
    private final Provider<RechargeUi> presenterContract;

    /**
     * Holds the WalletStreamProvider adapter, which the component builds with RouteFactory over
     * the parent's wallet repository.
     */
    private final Provider<WalletStreamProvider> mapperProvider;

    /**
     * Holds the CountryCurrencyProvider adapter, which the component builds with ProcessorFactory.
     */
    private final Provider<CountryCurrencyProvider> countryRepoProvider;

    /**
     * Holds the GoOnlineStatusChecker adapter from StoreFactory.
     */
    private final Provider<GoOnlineStatusChecker> goOnlineStatusProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    /**
     * Only stores the providers and calls no get(), so construction works before any of the values
     * exist.
     */
    public WalletRechargeInteractorProvider(Provider<WalletRechargeV2Builder.ParentComponent> parentComponentProvider,
            Provider<WalletRechargeV2Dependency> sharedDependencyProvider,
            Provider<RechargeUi> presenterContractProvider,
            Provider<WalletStreamProvider> mapperProvider,
            Provider<CountryCurrencyProvider> countryRepoProvider,
            Provider<GoOnlineStatusChecker> goOnlineStatusProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        this.parentComponent = parentComponentProvider;
        this.sharedDependency = sharedDependencyProvider;
        this.presenterContract = presenterContractProvider;
        this.mapperProvider = mapperProvider;
        this.countryRepoProvider = countryRepoProvider;
        this.goOnlineStatusProvider = goOnlineStatusProvider;
        this.eventRecorderProvider = eventRecorderProvider;
    }

    /**
     * Equivalent to the constructor; the component uses this form.
     */
    public static WalletRechargeInteractorProvider create(Provider<WalletRechargeV2Builder.ParentComponent> parentComponentProvider,
            Provider<WalletRechargeV2Dependency> sharedDependencyProvider,
            Provider<RechargeUi> presenterContractProvider,
            Provider<WalletStreamProvider> mapperProvider,
            Provider<CountryCurrencyProvider> countryRepoProvider,
            Provider<GoOnlineStatusChecker> goOnlineStatusProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        return new WalletRechargeInteractorProvider(parentComponentProvider,
                                                    sharedDependencyProvider,
                                                    presenterContractProvider,
                                                    mapperProvider,
                                                    countryRepoProvider,
                                                    goOnlineStatusProvider,
                                                    eventRecorderProvider);
    }

    /**
     * Works without providers: a caller with ready values gets the module's interactor directly. A
     * null from the module fails with a NullPointerException instead of entering the graph.
     */
    public static WalletRechargeV2Interactor provideInteractorMP(WalletRechargeV2Builder.ParentComponent parentComponent,
            WalletRechargeV2Dependency sharedDependency,
            RechargeUi presenterContract,
            WalletStreamProvider mapper,
            CountryCurrencyProvider countryRepo,
            GoOnlineStatusChecker goOnlineStatusChecker,
            EventRecorder2 eventRecorder2) {
        return Preconditions.checkNotNullFromProvides(WalletRechargeV2Module.provideInteractorMP(parentComponent,
                                                                                                 sharedDependency,
                                                                                                 presenterContract,
                                                                                                 mapper,
                                                                                                 countryRepo,
                                                                                                 goOnlineStatusChecker,
                                                                                                 eventRecorder2));
    }

    @Override
    public WalletRechargeV2Interactor get() {
        // Arguments resolve left to right, from the parent first to the event recorder last. An
        // exception from any provider stops the build before the module is called.
        return provideInteractorMP(parentComponent.get(),
                                   sharedDependency.get(),
                                   presenterContract.get(),
                                   mapperProvider.get(),
                                   countryRepoProvider.get(),
                                   goOnlineStatusProvider.get(),
                                   eventRecorderProvider.get());
    }
}
