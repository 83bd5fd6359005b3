/*
 * Supplies OrderSharedPrefs as a Dagger Factory. Each get() pulls the current MainApplication from
 * the held provider and builds a new OrderSharedPrefs around it, and nothing is cached here.
 */
package app.data.order;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationHolderProvider implements Factory<OrderSharedPrefs> {

    private final Provider<MainApplication> applicationProvider;

    public ApplicationHolderProvider(Provider<MainApplication> applicationProviderProvider) {
        this.applicationProvider = applicationProviderProvider;
    }

    public static ApplicationHolderProvider create(Provider<MainApplication> applicationProviderProvider) {
        return new ApplicationHolderProvider(applicationProviderProvider);
    }

    /**
     * get() also uses this static path, and callers that already hold a MainApplication can build
     * the prefs without going through a provider.
     */
    public static OrderSharedPrefs newInstance(MainApplication orderPrefsProvider) {
        return new OrderSharedPrefs(orderPrefsProvider);
    }

    @Override
    public OrderSharedPrefs get() {
        return newInstance(applicationProvider.get());
    }
}
