/*
 * Dagger Factory that wraps the SharedPreferences from its provider in a new SuspensionPrefsRepo
 * on each get().
 */
package app.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.content.SharedPreferences;

public final class PreferencesStoreFactory implements Factory<SuspensionPrefsRepo> {

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static PreferencesStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferencesStoreFactory(sharedPreferencesProvider);
    }

    /**
     * The SharedPreferences is taken as given, with no null check here.
     */
    public static SuspensionPrefsRepo newInstance(SharedPreferences sharedPreferences) {
        return new SuspensionPrefsRepo(sharedPreferences);
    }

    @Override
    public SuspensionPrefsRepo get() {
        // Nothing is cached, so two calls give two SuspensionPrefsRepo objects, possibly over the
        // same SharedPreferences.
        return newInstance(this.sharedPreferencesProvider.get());
    }
}
