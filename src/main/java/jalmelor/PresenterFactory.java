/*
 * Supplies JalmeLorModule.presenter() and throws on null. create() always returns one holder-held
 * factory that keeps no state; the component's DoubleCheck wrapper is what caches the presenter.
 */
package jalmelor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.uber.rib.core.EmptyPresenter;

public final class PresenterFactory implements Factory<EmptyPresenter> {
    @Override
    public EmptyPresenter get() {
        return presenter();
    }

    public static PresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter() {
        return Preconditions.checkNotNullFromProvides(JalmeLorModule.presenter());
    }

    private static final class InstanceHolder {
        static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
