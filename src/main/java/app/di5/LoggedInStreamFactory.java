/*
 * Turns a LoggedInStreamImpl into a ValueStream through the module's loggedInStream method, and
 * the field authProvider supplies that LoggedInStreamImpl. The Impl is requested only inside
 * get(), once per call, and the module is invoked each time; a null return from it throws a
 * NullPointerException through checkNotNullFromProvides.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.data.auth.LoggedInStreamImpl;
import com.zenrevan.android.driverapp.data.auth.ValueStream;

public final class LoggedInStreamFactory implements Factory<ValueStream> {
    private final MainApplicationModule module;
    private final Provider<LoggedInStreamImpl> authProvider;

    public LoggedInStreamFactory(MainApplicationModule mainApplicationModule, Provider<LoggedInStreamImpl> provider2) {
        this.module = mainApplicationModule;
        this.authProvider = provider2;
    }

    public static LoggedInStreamFactory create(MainApplicationModule mainApplicationModule, Provider<LoggedInStreamImpl> provider2) {
        return new LoggedInStreamFactory(mainApplicationModule, provider2);
    }

    public static ValueStream loggedInStream(MainApplicationModule mainApplicationModule, LoggedInStreamImpl loggedInStreamImpl) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.loggedInStream(loggedInStreamImpl));
    }

    @Override
    public ValueStream get() {
        return loggedInStream(this.module, this.authProvider.get());
    }
}
