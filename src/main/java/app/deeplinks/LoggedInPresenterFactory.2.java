package app.deeplinks;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class LoggedInPresenterFactory implements Factory<Bt.d_2> {
    public static LoggedInPresenterFactory create() {
        return LoggedInPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static Bt.d_2 presenter() {
        return checkNotNullFromProvides(LoggedInModule.presenter());
    }

    @Override
    public Bt.d_2 get() {
        return presenter();
    }

    /**
     * INSTANCE is created on first use, and class initialization makes this thread-safe.
     */
    private static final class InstanceHolder {
        static final LoggedInPresenterFactory INSTANCE = new LoggedInPresenterFactory();
    }
}
