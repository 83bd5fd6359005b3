/*
 * Supplies the Android PowerManager by resolving a Context and passing it to the module's
 * powerManager method on every get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerFactory implements Factory<PowerManager> {
    private final MainApplicationModule module;
    private final Provider<Context> provider;
    public PowerManagerFactory(MainApplicationModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static PowerManagerFactory create(MainApplicationModule module, Provider<Context> provider) {
        return new PowerManagerFactory(module, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null, so get() never returns null.
     */
    public static PowerManager powerManager(MainApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.powerManager(context));
    }
    @Override
    public PowerManager get() {
        return powerManager(module, provider.get());
    }
}
