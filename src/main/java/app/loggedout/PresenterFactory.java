/*
 * Supplies the logged-out RibView from the module's method with no parameters. The factory itself
 * is one shared object in a lazy holder, and each get() calls the module again, throwing
 * NullPointerException on a null result.
 */
package app.loggedout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rib.RibView;

public final class PresenterFactory implements Factory<RibView> {
    public static PresenterFactory create() {
        return SingletonHolder.presenterFactory;
    }

    public static RibView presenter() {
        return Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.presenter());
    }

    @Override public RibView get() {
        return presenter();
    }

    private static final class SingletonHolder {
        static final PresenterFactory presenterFactory = new PresenterFactory();
    }

}
