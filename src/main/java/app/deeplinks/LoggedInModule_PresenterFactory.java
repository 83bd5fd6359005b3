/*
 * Hands out one shared factory whose get() asks LoggedInModule.presenter for a RibView on every
 * call and throws a NullPointerException if the result is null.
 */
package app.deeplinks;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import rib.RibView;

public final class LoggedInModule_PresenterFactory implements Factory<RibView> {
    public static LoggedInModule_PresenterFactory create() {
        return LoggedInModule_PresenterFactory.InstanceHolder.INSTANCE;
    }

    public static RibView presenter() {
        return checkNotNullFromProvides(LoggedInModule.presenter());
    }

    @Override
    public RibView get() {
        return presenter();
    }

    /**
     * INSTANCE is built only when create() first touches this holder, and JVM class initialization
     * runs that construction once, even across threads.
     */
    private static final class InstanceHolder {
        static final LoggedInModule_PresenterFactory INSTANCE = new LoggedInModule_PresenterFactory();
    }
}
