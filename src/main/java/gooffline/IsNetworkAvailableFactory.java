/*
 * Produces the BooleanAction that the go-offline interactor uses for its network check. get()
 * takes the parent component and a NetworkCheckFlag from its two providers and passes both to
 * BralaLorBuilder.BralaLorModule.Companion.bindIsNetworkAvailable, whose result must not be null.
 * The component wraps this factory in DoubleCheck, so it runs once per component.
 */
package gooffline;

import app.common.async.BooleanAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.remoteconfig2.NetworkCheckFlag;

public final class IsNetworkAvailableFactory implements Factory<BooleanAction> {
    private final Provider<BralaLorBuilder.ParentComponent> parentComponentProvider;

    private final Provider<NetworkCheckFlag> networkStateProvider;

    public IsNetworkAvailableFactory(
            Provider<BralaLorBuilder.ParentComponent> parentComponentProvider,
            Provider<NetworkCheckFlag> networkStateProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public BooleanAction get() {
        // The parent is fetched before the flag, so if the parent provider throws, the flag
        // provider is never asked.
        return bindIsNetworkAvailable(parentComponentProvider.get(), networkStateProvider.get());
    }

    public static IsNetworkAvailableFactory create(
            Provider<BralaLorBuilder.ParentComponent> parentComponentProvider,
            Provider<NetworkCheckFlag> networkStateProvider) {
        return new IsNetworkAvailableFactory(parentComponentProvider, networkStateProvider);
    }


    /**
     * Throws NullPointerException if the module's companion returns null.
     */
    public static BooleanAction bindIsNetworkAvailable(BralaLorBuilder.ParentComponent parentComponent,NetworkCheckFlag networkCheckFlag) {
        return Preconditions.checkNotNullFromProvides(BralaLorBuilder.BralaLorModule.Companion
                .bindIsNetworkAvailable(parentComponent, networkCheckFlag));
    }
}
