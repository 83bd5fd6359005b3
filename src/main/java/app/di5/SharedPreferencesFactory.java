/*
 * Returns the module's SharedPreferences on every get(), with no dependencies of its own.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final MainApplicationModule module;
    public SharedPreferencesFactory(MainApplicationModule module) {
        this.module = module;
    }
    public static SharedPreferencesFactory create(MainApplicationModule module) {
        return new SharedPreferencesFactory(module);
    }
    /**
     * Throws a NullPointerException if provideSharedPreferences returns null, so consumers never
     * receive a null SharedPreferences.
     */
    public static SharedPreferences provideSharedPreferences(MainApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences());
    }
    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module);
    }
}
