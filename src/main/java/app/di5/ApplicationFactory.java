/*
 * Hands out the Application held by the module each time get() is called, with no further
 * dependencies.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

public final class ApplicationFactory implements Factory<Application> {
    private final MainApplicationModule module;
    public ApplicationFactory(MainApplicationModule module) {
        this.module = module;
    }
    public static ApplicationFactory create(MainApplicationModule module) {
        return new ApplicationFactory(module);
    }
    /**
     * Throws a NullPointerException if provideApplication returns null, so consumers never receive
     * a null Application.
     */
    public static Application provideApplication(MainApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideApplication());
    }
    @Override
    public Application get() {
        return provideApplication(module);
    }
}
