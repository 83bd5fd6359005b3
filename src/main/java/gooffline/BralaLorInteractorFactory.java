/*
 * Builds the go-offline card's interactor from seven providers. get() takes one value from each
 * provider and passes them to interactorMP, which calls
 * BralaLorBuilder.BralaLorModule.interactorMP and rejects a null result. The component creates
 * this factory through create() and wraps it in DoubleCheck, so get() runs once per component and
 * later requests reuse that interactor.
 */
package gooffline;

import app.bralalor.GoOfflineListener;
import app.bralalor.BralaLorParams;

import app.usecases.ExponentialThrottle;

import app.common.async.BooleanAction;

import app.ui2.UiActions;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.view.BralaLorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor;

public final class BralaLorInteractorFactory implements Factory<BralaLorInteractor> {
    private final Provider<BralaLorBuilder.ParentComponent> parentComponentProvider;

    private final Provider<BralaLorParams> paramsProvider;

    private final Provider<GoOfflineListener> listenerProvider;

    private final Provider<BralaLorView> viewProvider;

    /**
     * Holds an ExponentialThrottle despite the field name; in the component it is built from
     * GetThrottleConfig over the remote config repository.
     */
    private final Provider<ExponentialThrottle> dependencyProvider;

    /**
     * In the component this provider is a DoubleCheck around IsNetworkAvailableFactory, so every
     * interactor from one component gets the same BooleanAction.
     */
    private final Provider<BooleanAction> isNetworkAvailableProvider;

    private final Provider<UiActions> uiUtilityProvider;

    /**
     * Only stores the providers and requests no values, so a provider that fails or returns null
     * shows up only when get() runs.
     */
    public BralaLorInteractorFactory(
            Provider<BralaLorBuilder.ParentComponent> parentComponentProvider,
            Provider<BralaLorParams> paramsProvider,
            Provider<GoOfflineListener> listenerProvider,
            Provider<BralaLorView> viewProvider,
            Provider<ExponentialThrottle> dependencyProvider,
            Provider<BooleanAction> isNetworkAvailableProvider, Provider<UiActions> uiUtilityProvider){
        this.parentComponentProvider = parentComponentProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
        this.viewProvider = viewProvider;

        this.dependencyProvider = dependencyProvider;
        this.isNetworkAvailableProvider = isNetworkAvailableProvider;
        this.uiUtilityProvider = uiUtilityProvider;
    }

    @Override
    public BralaLorInteractor get() {
        // Each call asks every provider once, in parameter order; a provider that throws stops the
        // build before the module is reached and before the later providers are asked.
        return interactorMP(
                parentComponentProvider.get(),
                paramsProvider.get(),
                listenerProvider.get(),
                viewProvider.get(),
                dependencyProvider.get(),
                isNetworkAvailableProvider.get(),
                uiUtilityProvider.get());
    }

    public static BralaLorInteractorFactory create(
            Provider<BralaLorBuilder.ParentComponent> parentComponentProvider,
            Provider<BralaLorParams> paramsProvider,
            Provider<GoOfflineListener> listenerProvider,
            Provider<BralaLorView> viewProvider,
            Provider<ExponentialThrottle> dependencyProvider,
            Provider<BooleanAction> isNetworkAvailableProvider, Provider<UiActions> uiUtilityProvider) {
        return new BralaLorInteractorFactory(parentComponentProvider, paramsProvider, listenerProvider, viewProvider,
                dependencyProvider,isNetworkAvailableProvider,uiUtilityProvider);
    }


    public static BralaLorInteractor interactorMP(
            BralaLorBuilder.ParentComponent parentComponent,
            BralaLorParams params,
            GoOfflineListener unlockRibListener,
            BralaLorView view,
            ExponentialThrottle configHolder,
            BooleanAction networkCheckFlag,
            UiActions uiActions) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null interactor never reaches the caller or DoubleCheck's cache.
        return Preconditions.checkNotNullFromProvides(BralaLorBuilder.BralaLorModule.interactorMP(
                parentComponent, params, unlockRibListener,view,configHolder,networkCheckFlag,uiActions));
    }
}
